/*
 * Holds one section history entry as ten String fields that mirror the keys in the class Javadoc,
 * with plain getters and setters and no validation. Because it is Serializable, a whole instance
 * can be passed wherever Java serialization is accepted, such as an Intent extra.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class structure, so changing any
 * field alters it and instances serialized before the change can no longer be read back.
 */
public class SectionRecordHisPageDto implements Serializable {

    /**
     * berthCode : 000102011 车位号
     * chargeEndTime : string 结束时间
     * chargeStartTime : string 开始时间
     * pic1 : string 缴费图片
     * pic2 : string 报案处理图片
     * plate : string 车牌号
     * plateColor : string
     * recordCode : string 记录编号
     * sectionCode : string 区域编号
     * sectionName : string 区域名称
     */

    private String berthCode;
    /**
     * chargeEndTime and chargeStartTime are stored exactly as given; nothing puts them in order or
     * parses them into dates.
     */
    private String chargeEndTime;
    private String chargeStartTime;
    /**
     * pic1 and pic2 are separate Strings with no link between them, so either one can be null
     * while the other is set.
     */
    private String pic1;
    private String pic2;
    private String plate;
    private String plateColor;
    private String recordCode;
    private String sectionCode;
    private String sectionName;

    public String getBerthCode() {
        return berthCode;
    }

    public String getChargeEndTime() {
        return chargeEndTime;
    }

    public String getChargeStartTime() {
        return chargeStartTime;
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

    public String getRecordCode() {
        return recordCode;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public void setChargeStartTime(String chargeStartTime) {
        this.chargeStartTime = chargeStartTime;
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

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
