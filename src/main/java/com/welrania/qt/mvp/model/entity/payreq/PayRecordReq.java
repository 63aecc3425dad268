/*
 * Holds the postpaid payment ID, parking record and requesting user for an Alipay or WeChat
 * payment of an in-lot berth. Values pass through the accessors unchanged.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/***
 *  支付宝微信支付场内泊位
 */
public class PayRecordReq {

    private String boPostpaidCode;//   否 	string	 支付ID列表
    /**
     * The record code is the objectId of a boPostpaid entry, so it has to come from an earlier
     * postpaid record, not from a boPkins one.
     */
    private String recordCode;//   否 	String	 停车记录编号（boPostpaid的objectId字段）
    private String userId;//   是 	字符串	请求用户

    public String getBoPostpaidCode() {
        return boPostpaidCode;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoPostpaidCode(String boPostpaidCode) {
        this.boPostpaidCode = boPostpaidCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
