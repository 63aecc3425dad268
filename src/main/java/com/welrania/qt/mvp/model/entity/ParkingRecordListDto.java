/*
 * Holds one row of a parking history list. The Javadoc keys map to private fields with getters and
 * setters, and there is also an isCheck flag that the key list does not include.
 */
package com.welrania.qt.mvp.model.entity;

public class ParkingRecordListDto {
    /**
     * actualMoney : 0
     * id : string
     * opTime : string
     * parklotCode : string
     * parklotName : string
     * plate : string
     * plateColor : string
     * recordCode : string
     */

    private double actualMoney;
    private String id;
    private String opTime;
    private String parklotCode;
    private String parklotName;
    private String plate;
    private String plateColor;
    private String recordCode;
    /**
     * isCheck starts false for every new object, and isCheck() and setCheck() are its only
     * accessors.
     */
    private boolean isCheck;

    /**
     * actualMoney is a double and defaults to 0.0 when it is never set, so a missing amount and a
     * real zero read the same.
     */
    public double getActualMoney() {
        return actualMoney;
    }

    public String getId() {
        return id;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getParklotCode() {
        return parklotCode;
    }

    public String getParklotName() {
        return parklotName;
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

    public boolean isCheck() {
        return isCheck;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setParklotCode(String parklotCode) {
        this.parklotCode = parklotCode;
    }

    public void setParklotName(String parklotName) {
        this.parklotName = parklotName;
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
}
