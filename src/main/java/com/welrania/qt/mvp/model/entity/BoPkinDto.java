/*
 * Pairs a payment amount with its code, both as strings, with no logic beyond getters and setters.
 */
package com.welrania.qt.mvp.model.entity;

public class BoPkinDto {

    private String payMoney;
    private String boPkinCode;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getBoPkinCode() {
        return boPkinCode;
    }

    public void setBoPkinCode(String boPkinCode) {
        this.boPkinCode = boPkinCode;
    }


}
