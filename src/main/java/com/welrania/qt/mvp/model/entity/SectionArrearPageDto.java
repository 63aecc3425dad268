/*
 * Holds one arrears entry for a section: code, amount, berth, time range, two pictures, plate and
 * section details, plus a selection flag. Every value is a String except isCheck, and each
 * accessor only reads or writes its own field.
 */
package com.welrania.qt.mvp.model.entity;

public class SectionArrearPageDto {

    /**
     * arrearCode : string
     * arrearMoney : 0
     * berthCode : string
     * endTime : string
     * pic1 : string
     * pic2 : string
     * plate : string
     * plateColor : string
     * sectionCode : string
     * sectionName : string
     * startTime : string
     */

    private String arrearCode;
    /**
     * arrearMoney is a String even though the Javadoc sample shows 0, so adding amounts means
     * parsing them first, for example new BigDecimal("12.50"), rather than joining text.
     */
    private String arrearMoney;
    private String berthCode;
    /**
     * startTime and endTime are separate Strings, and nothing here checks that the end comes after
     * the start.
     */
    private String endTime;
    private String pic1;
    private String pic2;
    private String plate;
    private String plateColor;
    private String sectionCode;
    private String sectionName;
    private String startTime;
    /**
     * isCheck is public, so code can change it directly or through setCheck and both paths hit the
     * same field; it starts false and is not in the Javadoc key list.
     */
    public boolean isCheck;

    public String getArrearCode() {
        return arrearCode;
    }

    public String getArrearMoney() {
        return arrearMoney;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setArrearCode(String arrearCode) {
        this.arrearCode = arrearCode;
    }

    public void setArrearMoney(String arrearMoney) {
        this.arrearMoney = arrearMoney;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
