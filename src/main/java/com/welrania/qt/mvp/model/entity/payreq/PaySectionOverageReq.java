/*
 * Collects the postpaid payment ID, balance payment password, parking record and user for paying a
 * parking fee from the account balance. All four fields are Strings that start as null.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 余额支付停车费
 */
public class PaySectionOverageReq {
    private String boPostpaidCode;//    否 	string-Array 	支付ID列表
    /**
     * This password is separate from the login password that the login-reset request carries, so
     * the two are never interchanged.
     */
    private String payPwd;//    是 	字符串	余额支付专用密码
    private String recordCode;//    否 	String 	停车记录编号（boPostpaid的objectId字
    private String userId;//    是 	字符串	请求用户

    public String getBoPostpaidCode() {
        return boPostpaidCode;
    }

    public String getPayPwd() {
        return payPwd;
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

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
