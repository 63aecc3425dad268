/*
 * Holds one order as thirteen string fields behind getter and setter pairs that store values
 * unchanged, so amounts and times stay text that callers must parse, and unset fields read null.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

public class OrderInfoDto implements Serializable {

    /**
     * Fixed stream identifier: keeping it unchanged lets instances written earlier still
     * deserialize after compatible field edits, while changing it makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2418263369659246176L;
    private String actualParkTm;
    private String address;
    private String code;
    /**
     * couponMoney, payMoney and payableFee are independent strings; nothing here computes one from
     * the others, so any total must be worked out by the caller.
     */
    private String couponMoney;
    private String createTime;

    private String orderStatus;
    /**
     * orderType is a String here, unlike the int of the same name in OrderDto, so values from the
     * two classes need conversion before they can be compared.
     */
    private String orderType;
    private String payMoney;
    private String payableFee;
    private String plate;
    private String plateColor;
    private String recordCode;
    private String recordSrc;

    public String getActualParkTm() {
        return actualParkTm;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayableFee() {
        return payableFee;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getRecordSrc() {
        return recordSrc;
    }

    public void setActualParkTm(String actualParkTm) {
        this.actualParkTm = actualParkTm;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayableFee(String payableFee) {
        this.payableFee = payableFee;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setRecordSrc(String recordSrc) {
        this.recordSrc = recordSrc;
    }

    /**
     * Static accessor returning the constant above; it is not a bean property of instances.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
