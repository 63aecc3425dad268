/*
 * Pairs a coupon type with a coupon money value, both kept as strings; the constructor sets both,
 * and the setters can replace either one later.
 */
package com.welrania.qt.mvp.model.event;

public class PushMsg {

    private String couponType;

    private String couponMoney;

    public PushMsg(String couponType, String couponMoney) {
        this.couponType = couponType;
        this.couponMoney = couponMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
