/*
 * Holds one parking-lot visit record: berth, entry and exit times and pictures, lot details and
 * plate details. All of them are Strings with plain getters and setters and no checks. The class
 * implements Serializable, so a whole instance can go through Java object serialization, for
 * example as an Android Bundle extra.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to read.
 */
public class ParklotRecordHisPageDto implements Serializable {

    /**
     * berthCode : string
     * inPic : string
     * inTime : string
     * outPic : string
     * outTime : string
     * parklotCode : string
     * parklotName : string
     * plate : string
     * plateColor : string
     * recordCode : string
     */

    private String berthCode;
    private String inPic;
    /**
     * inTime and outTime are Strings, so ordering them or working out a duration needs parsing,
     * and either one stays null when it is never set.
     */
    private String inTime;
    private String outPic;
    private String outTime;
    private String parklotCode;
    private String parklotName;
    private String plate;
    private String plateColor;
    private String recordCode;

    public String getBerthCode() {
        return berthCode;
    }

    public String getInPic() {
        return inPic;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutPic() {
        return outPic;
    }

    public String getOutTime() {
        return outTime;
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

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setInPic(String inPic) {
        this.inPic = inPic;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOutPic(String outPic) {
        this.outPic = outPic;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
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
