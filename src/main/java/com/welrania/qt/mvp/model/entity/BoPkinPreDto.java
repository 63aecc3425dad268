/*
 * Carries a parking lot code, fee, parking duration and charge window, plus a list of
 * UserCouponDto entries, as plain properties.
 */
package com.welrania.qt.mvp.model.entity;

import java.util.List;

public class BoPkinPreDto {
    private String parklotCode;
    private String payFee;
    private String parkingTime;
    private String chargeEndTime;
    private String chargeStartTime;
    /**
     * The field is named coupons while its accessors say UserCouponList, so field-based JSON
     * mapping reads the key "coupons", not "userCouponList".
     */
    private List<UserCouponDto> coupons;

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getParklotCode() {
        return parklotCode;
    }

    public void setParklotCode(String parklotCode) {
        this.parklotCode = parklotCode;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here; it is null
     * until set.
     */
    public List<UserCouponDto> getUserCouponList() {
        return coupons;
    }

    public void setUserCouponList(List<UserCouponDto> coupons) {
        this.coupons = coupons;
    }
}
