/*
 * Holds a card code, a payment amount and an expiry time as strings, and can pass through Java
 * serialization.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

public class BoCardDto implements Serializable {
    /**
     * This fixed id keeps older serialized copies readable after compatible field changes, as long
     * as the value itself stays the same.
     */
    private static final long serialVersionUID = -6619881617974323550L;
    private String boCardCode;
    private String payMoney;
    private String invalidTime;

    public String getBoCardCode() {
        return boCardCode;
    }

    public void setBoCardCode(String boCardCode) {
        this.boCardCode = boCardCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }
}
