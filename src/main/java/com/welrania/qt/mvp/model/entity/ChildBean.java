/*
 * Holds one entry with an order type, an operation time and a change amount, all strings, set
 * through its constructor.
 */
package com.welrania.qt.mvp.model.entity;

public class ChildBean {
    private String orderType;
    private String opTime;
    private String changeMoney;

    /**
     * This is the only constructor and it takes all three values, so no no-arg constructor exists;
     * null is accepted for any of them.
     */
    public ChildBean(String orderType, String opTime, String changeMoney) {
        this.orderType = orderType;
        this.opTime = opTime;
        this.changeMoney = changeMoney;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
