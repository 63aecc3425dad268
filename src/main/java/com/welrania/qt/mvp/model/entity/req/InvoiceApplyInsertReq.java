package com.welrania.qt.mvp.model.entity.req;

import java.util.List;

/**
 * 发票申请
 */
public class InvoiceApplyInsertReq {

    /**
     * Berth or record ids covered by one invoice.
     */
    private List<String> idList;// 是 字符串 泊位记录或者记录IDx
    /**
     * Purpose code from 0 to 10; the name's spelling must match the JSON key.
     */
    private int invoiceCoategory;// 是 int 发票用途(0 : 维修、运输 1 : 装潢、广告、 2 : 材料、制冷、材料、物品、 3 : 食品/饮料 4 : 电脑/文具、计算机、办公设备、配件、文具 5 : 设备、维修、劳防用品 6 : 礼物/纪念品 7 : 通讯费 8 : 商品零售 9 : 餐费、住宿费、差旅费 10 : 食品)
    private String invoiceInfo;// 否 字符串 发票备注
    /**
     * Amount as a string, though listed as Double.
     */
    private String invoiceMoney;// 是 Double 发票金额
    /**
     * Per the field note, 0 marks a personal invoice and anything else a company tax id.
     */
    private String invoiceTfn;// 否 字符串 纳税人识别号（0：为个人，否则为公司)
    private String invoiceTitle;// 是 字符串 发票抬头
    /**
     * 0 is personal, 1 is enterprise; it should agree with invoiceTfn.
     */
    private String userCode;// 是 int 用户类型(0：个人，1：企业)
    private String userId;// 是 字符串 请求用户

    public List<String> getIdList() {
        return idList;
    }

    public int getInvoiceCoategory() {
        return invoiceCoategory;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public String getInvoiceTfn() {
        return invoiceTfn;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setInvoiceCoategory(int invoiceCoategory) {
        this.invoiceCoategory = invoiceCoategory;
    }

    public void setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public void setInvoiceTfn(String invoiceTfn) {
        this.invoiceTfn = invoiceTfn;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
