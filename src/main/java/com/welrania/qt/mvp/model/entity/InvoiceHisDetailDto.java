/*
 * Holds one invoice record's details as eleven string properties: creation, check and receive
 * times, service station and phone, check status, invoice type, invoiceCoategory, title, info and
 * invoiceTfn.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * No constructor is declared, so a new instance has every field null until a setter or a
 * deserializer fills it.
 */
public class InvoiceHisDetailDto {

    private String receiveTime;
    private String serviceStation;
    private String createTime;
    private String invoiceInfo;
    private String checkTime;
    private String invoiceTfn;
    private String servicePhone;
    /**
     * checkStatus is kept as received with no allowed values enforced, so callers must compare it
     * against the server's exact text.
     */
    private String checkStatus;
    private String invoiceType;
    /**
     * The accessors use the same spelling as this field, so renaming it means renaming
     * getInvoiceCoategory and setInvoiceCoategory together; the JSON key used by field-based
     * mapping changes with it.
     */
    private String invoiceCoategory;
    private String invoiceTitle;


    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getServiceStation() {
        return serviceStation;
    }

    public void setServiceStation(String serviceStation) {
        this.serviceStation = serviceStation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getInvoiceTfn() {
        return invoiceTfn;
    }

    public void setInvoiceTfn(String invoiceTfn) {
        this.invoiceTfn = invoiceTfn;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceCoategory() {
        return invoiceCoategory;
    }

    public void setInvoiceCoategory(String invoiceCoategory) {
        this.invoiceCoategory = invoiceCoategory;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }
}
