/*
 * Carries one arrears record as plain string properties: identifiers, source, money amount, plate
 * and plate colour, owning user, berth and section, and several time stamps. Amounts and times
 * stay strings, so any arithmetic or ordering needs parsing first. Comparing the strings orders
 * them by characters, not by value. An extra boolean flag, isCheck, starts false on every new
 * instance.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * No constructor is declared, so the implicit no-arg one creates an instance with every string
 * field null until a setter or a deserializer fills it.
 */
public class ArrearBean {
    private String recordId;
    private String arrearCode;
    private String arrearSrc;
    private String arrearTime;
    private String plateColor;
    /**
     * The amount is a string, so a value such as "12.50" must be parsed before several records are
     * totalled; adding the strings would concatenate them.
     */
    private String arrearMoney;
    private String createUser;
    private String arrearStatus;
    private String pic;
    private String plate;
    private String userId;
    private String userCode;
    private String userType;
    private String berthCode;
    private String endTime;
    private String memo;
    private String opDate;
    private String sectionname;
    private String startTime;
    /**
     * Like the other times, sysTime is kept exactly as received; no format is checked or enforced
     * here.
     */
    private String sysTime;

    /**
     * Starts false for each new instance. Its accessors are isCheck() and setCheck(), so
     * bean-style tools see a property named check, while reflection on fields sees isCheck.
     */
    private boolean isCheck = false;

    public String getArrearCode() {
        return arrearCode;
    }

    public void setArrearCode(String arrearCode) {
        this.arrearCode = arrearCode;
    }

    public String getArrearSrc() {
        return arrearSrc;
    }

    public void setArrearSrc(String arrearSrc) {
        this.arrearSrc = arrearSrc;
    }

    public String getArrearTime() {
        return arrearTime;
    }

    public void setArrearTime(String arrearTime) {
        this.arrearTime = arrearTime;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getArrearMoney() {
        return arrearMoney;
    }

    public void setArrearMoney(String arrearMoney) {
        this.arrearMoney = arrearMoney;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getArrearStatus() {
        return arrearStatus;
    }

    public void setArrearStatus(String arrearStatus) {
        this.arrearStatus = arrearStatus;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOpDate() {
        return opDate;
    }

    public void setOpDate(String opDate) {
        this.opDate = opDate;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }
}
