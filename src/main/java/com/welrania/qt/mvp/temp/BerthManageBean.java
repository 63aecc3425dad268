/*
 * Holds one parking-space rental record as thirteen String fields, all filled by the single
 * constructor and each readable and replaceable through its own getter and setter. Because every
 * field is a String, the class can implement Serializable without any further serializable types.
 * No field is parsed or checked, so counts, prices and times stay in whatever text form the caller
 * supplied, and a null argument stays null until a setter replaces it.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

public class BerthManageBean implements Serializable {
    /**
     * title and publicTime, like every other field, are plain text with no format enforced here.
     */
    private String title;
    private String publicTime;
    //出租车位数
    private String hireNum;
    //总收入
    private String totlePrice;
    //详细地址
    private String adress;
    //车位编号
    private String berthCode;
    //车位出租开始时间
    private String startTime;
    //车位出租结束时间
    private String endTime;
    //分享周期
    private String cicle;
    //包月价格
    private String mouthHire;
    //包周价格
    private String weekHire;
    //包日价格
    private String dayHire;
    //车位类型
    private String type;

    /**
     * Arguments are stored by reference in the order given, with no validation; since String is
     * immutable, later changes elsewhere cannot alter them. All thirteen parameters are Strings,
     * so swapping two neighbours such as startTime and endTime, or weekHire and dayHire, still
     * compiles but silently mixes up fields, so call sites must keep this exact order.
     */
    public BerthManageBean(String title, String publicTime, String hireNum, String totlePrice, String adress, String berthCode, String startTime, String endTime, String cicle, String mouthHire, String weekHire, String dayHire, String type) {
        this.title = title;
        this.publicTime = publicTime;
        this.hireNum = hireNum;
        this.totlePrice = totlePrice;
        this.adress = adress;
        this.berthCode = berthCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.cicle = cicle;
        this.mouthHire = mouthHire;
        this.weekHire = weekHire;
        this.dayHire = dayHire;
        this.type = type;
    }

    /**
     * Each getter returns the stored reference as is, so a field passed as null reads back as
     * null.
     */
    public String getAdress() {
        return adress;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public String getCicle() {
        return cicle;
    }

    public String getDayHire() {
        return dayHire;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHireNum() {
        return hireNum;
    }

    public String getMouthHire() {
        return mouthHire;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTotlePrice() {
        return totlePrice;
    }

    public String getType() {
        return type;
    }

    public String getWeekHire() {
        return weekHire;
    }

    /**
     * Each setter replaces one field and leaves the others untouched, so changing startTime does
     * not adjust endTime, and changing a price does not update totlePrice.
     */
    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setCicle(String cicle) {
        this.cicle = cicle;
    }

    public void setDayHire(String dayHire) {
        this.dayHire = dayHire;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHireNum(String hireNum) {
        this.hireNum = hireNum;
    }

    public void setMouthHire(String mouthHire) {
        this.mouthHire = mouthHire;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotlePrice(String totlePrice) {
        this.totlePrice = totlePrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeekHire(String weekHire) {
        this.weekHire = weekHire;
    }
}
