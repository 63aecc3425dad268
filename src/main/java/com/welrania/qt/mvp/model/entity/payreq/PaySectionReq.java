/*
 * Carries the postpaid order code, parking record and requesting user for paying a road-to-lot
 * connection charge by Alipay or WeChat. Each accessor is a plain get or set.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 支付宝微信支付场道衔接收费
 */
public class PaySectionReq {

    private String boPostpaidCode;//  	 否 	string 	订单编号
    /**
     * Like the in-lot berth request, it refers to a boPostpaid objectId rather than a boPkins one.
     */
    private String recordCode;//  	 否 	String 	停车记录编号(boPostpaid的objectId字段)
    private String userId;//    是 	字符串 	请求用户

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
