/*
 * Bundles a list of arrear record IDs, the payment password and the requesting user for paying
 * arrears from the account balance.
 */
package com.welrania.qt.mvp.model.entity.payreq;

import java.util.ArrayList;

/**
 * 余额支付欠费
 **/
public class PayArrearOverageReq {

    /**
     * setArrearCode stores the caller's list itself rather than a copy, so later changes the
     * caller makes to that list appear in this request.
     */
    private ArrayList<String> arrearCode;//	 是 	string-Array 	欠款记录ID列表
    private String payPwd;//	 是 	字符串 	支付密码
    private String userId;//	 是 	字符串 	请求用户

    public ArrayList<String> getArrearCode() {
        return arrearCode;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setArrearCode(ArrayList<String> arrearCode) {
        this.arrearCode = arrearCode;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
