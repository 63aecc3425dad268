/*
 * Carries the payment ID, parking record and requesting user for paying a parking fee through
 * Alipay or WeChat. The setters store values unchanged and the getters return them unchanged.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/***
 * 微信支付宝支付停车费
 */
public class PayParklotReq {

    private String boPkinCode;//   否 	string 	支付ID列表
    /**
     * The record code names a stored boPkins entry, which ties this payment to that parking
     * record.
     */
    private String recordCode;//   否 	String	 停车记录编号（boPkins的objectId字段）
    private String userId;//   是 	字符串	请求用户

    public String getBoPkinCode() {
        return boPkinCode;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoPkinCode(String boPkinCode) {
        this.boPkinCode = boPkinCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
