/*
 * Holds one invoice history entry as six string fields and one double amount. Each field is read
 * and written through a plain getter and setter pair with no checks, so values are kept exactly as
 * given and unset strings stay null.
 */
package com.welrania.qt.mvp.model.entity;

public class InvoiceHisListDto {

    private String id;
    private String invoiceCoategory;
    /**
     * A primitive double, so it reads 0.0 until set rather than null, and sums follow binary
     * floating point: for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double invoiceMoney;
    private String invoiceStatus;
    private String invoiceTitle;
    private String invoiceType;
    private String opTime;

    public String getId() {
        return id;
    }

    public String getInvoiceCoategory() {
        return invoiceCoategory;
    }

    public double getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceCoategory(String invoiceCoategory) {
        this.invoiceCoategory = invoiceCoategory;
    }

    public void setInvoiceMoney(double invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }
}
