/*
 * Holds a list of arrear record IDs and the requesting user for an arrears payment. The list is
 * kept and returned by reference.
 */
package com.welrania.qt.mvp.model.entity.payreq;

import java.util.ArrayList;

/**
 * 支付宝微信缴费
 */
public class PayArrearReq {

    /**
     * getArrearCode returns null until setArrearCode is called, so callers should set the list
     * before reading it.
     */
    private ArrayList<String> arrearCode;//   是 	string-Array 	欠款记录ID列表
    private String userId;//  	 是 	字符串 	请求用户

    public ArrayList<String> getArrearCode() {
        return arrearCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setArrearCode(ArrayList<String> arrearCode) {
        this.arrearCode = arrearCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
