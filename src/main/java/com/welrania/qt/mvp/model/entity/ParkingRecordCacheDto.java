/*
 * Holds a cached parking record as seventeen string fields with plain accessors that store and
 * return values unchanged, so every amount and time stays text and an unset field reads null. It
 * declares a fixed serialVersionUID and a static getter for it, and no field is derived from
 * another.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

public class ParkingRecordCacheDto implements Serializable {

    /**
     * Fixed stream identifier: keeping it lets previously serialized records load after compatible
     * field changes, while editing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4108359261949845936L;
    /**
     * alreadPayMoney and payMoney are separate strings; nothing here subtracts one from the other,
     * so any balance is left to the caller.
     */
    private String alreadPayMoney;
    private String alreadPayMoneyTime;
    private String berthCode;
    /**
     * chargeStartTime, reserveTime, alreadPayMoneyTime and time are independent; storing one
     * leaves the rest as they were.
     */
    private String chargeStartTime;
    private String code;
    private String description;
    private String name;
    private String payMoney;
    private String plate;
    private String plateColor;
    private String recordCode;
    /**
     * recordStatus is kept as text; no method here checks it against a set of allowed values.
     */
    private String recordStatus;
    private String reserveTime;
    private String time;
    /**
     * type, vehicleType and vipType are three separate strings with no link between them in this
     * class.
     */
    private String type;
    private String vehicleType;
    private String vipType;

    public String getAlreadPayMoney() {
        return alreadPayMoney;
    }

    public String getAlreadPayMoneyTime() {
        return alreadPayMoneyTime;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPayMoney() {
        return payMoney;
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

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVipType() {
        return vipType;
    }

    public void setAlreadPayMoney(String alreadPayMoney) {
        this.alreadPayMoney = alreadPayMoney;
    }

    public void setAlreadPayMoneyTime(String alreadPayMoneyTime) {
        this.alreadPayMoneyTime = alreadPayMoneyTime;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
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

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * Static, so it is called on the class rather than on an instance, and it is not a bean
     * property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
