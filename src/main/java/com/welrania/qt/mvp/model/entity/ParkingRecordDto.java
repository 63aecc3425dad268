/*
 * Holds one parking record as plain state. Each key in the class Javadoc has a private field with
 * a matching getter and setter, and no method reads any other field or checks a value. No
 * constructor sets anything, so the Strings start null and the numeric fields start at zero until
 * a setter runs.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * Description:路侧停车实体类
 **/
public class ParkingRecordDto {

    /**
     * berthCode : string
     * isOwn : 0
     * isVip : 0
     * parkingRecordId : string
     * payMoney : 0
     * plate : string
     * plateColor : string
     * recordStatus : string
     * startTime : string
     * stopping : string
     * time : 0
     * type : string
     * userId : string
     */

    private String berthCode;
    /**
     * isOwn and isVip are int flags rather than booleans, matching the 0 samples in the Javadoc,
     * and a record that never had them set reads 0 for both.
     */
    private int isOwn;
    private int isVip;
    private String parkingRecordId;
    /**
     * payMoney is a double, so adding several amounts can pick up binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payMoney;
    private String plate;
    private String plateColor;
    private String recordStatus;
    private String startTime;
    private String stopping;
    /**
     * time is a long while startTime is kept as a String, and nothing here converts one into the
     * other.
     */
    private long time;
    private String type;
    private String userId;

    public String getBerthCode() {
        return berthCode;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getParkingRecordId() {
        return parkingRecordId;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopping() {
        return stopping;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setParkingRecordId(String parkingRecordId) {
        this.parkingRecordId = parkingRecordId;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopping(String stopping) {
        this.stopping = stopping;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
