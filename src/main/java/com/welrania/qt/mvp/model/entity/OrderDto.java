/*
 * Pairs two int values, an order count and an order type, both of which default to 0 until set.
 */
package com.welrania.qt.mvp.model.entity;

public class OrderDto {

    private int orderCount;
    private int orderType;

    public int getOrderCount() {
        return orderCount;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
