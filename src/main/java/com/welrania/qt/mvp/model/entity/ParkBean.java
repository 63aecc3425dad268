/*
 * Carries one parking record as fifty string fields and two boolean flags. Every getter returns
 * its field and every setter overwrites it with no checks or conversion, so amounts, fees and
 * times stay text, unset strings read null, and no field is derived from another. The flags isHead
 * and isCheck are kept apart from the record data, start false, and change only through setHead
 * and setCheck.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping any of these fields changes it, and data serialized before the change then
 * fails to read with InvalidClassException.
 */
public class ParkBean implements Serializable {

    private String actualEnd;
    /**
     * Money fields such as actualMoney, changeMoney, payMoney, prepayMoney and receivableMoney are
     * strings; nothing here parses or sums them, so a caller needing a number must parse it and
     * handle null or malformed text.
     */
    private String actualMoney;
    private String actualStart;
    private String batchCodeIn;
    private String batchCodeOut;
    private String berthCode;
    private String changeMoney;
    /**
     * chargeStart and chargeEnd are kept apart from actualStart and actualEnd and from startTime
     * and endTime; setting one pair never updates another.
     */
    private String chargeEnd;
    private String chargeStart;
    private String createUser;
    private String districtCode;
    private String endTime;
    /**
     * hourFee, maxFee and nowPrice are plain strings; no method here combines them or compares one
     * with another.
     */
    private String hourFee;
    /**
     * isManualIn, isManualOut and isValid are strings, not booleans, so their meaning rests on the
     * text the caller stores; the getters return it unchanged.
     */
    private String isManualIn;
    private String isManualOut;
    private String isValid;
    private String maxFee;
    private String nowPrice;
    private String opTime;
    private String opType;
    private String parkingName;
    private String payMoney;
    private String payType;
    private String pdaCall;
    private String pdaUserCode;
    private String pic;
    private String plate;
    private String plateColor;
    /**
     * prePayLeave and prepayLeave differ only in the case of one letter and are two separate
     * fields: setPrePayLeave writes this one and setPrepayLeave writes the other, so a value
     * stored through one accessor is not seen by the other.
     */
    private String prePayLeave;
    private String prePayLength;
    private String prePayTotal;
    private String preRecordId;
    /**
     * Read only by getPrepayLeave; getPrePayLeave returns the other field.
     */
    private String prepayLeave;
    private String prepayMoney;
    private String prepayTime;
    private String receivableMoney;
    private String recordId;
    private String recordStatus;
    private String sectionName;
    private String startState;
    private String startTime;
    /**
     * stopTime and endTime are separate strings; storing one leaves the other unchanged.
     */
    private String stopTime;
    private String sysTime;
    private String terminalSrc;
    private String time;
    private String userCall;
    private String userCode;
    /**
     * userId, userCode, userType and userCall are stored independently, and pdaUserCode is a field
     * of its own, not a copy of userCode.
     */
    private String userId;
    private String userType;
    private String version;

    /**
     * Starts false for every new instance and is not read or written by any string accessor; only
     * setHead changes it.
     */
    private boolean isHead = false;
    /**
     * Starts false and is changed only by setCheck; it is independent of every string field.
     */
    private boolean isCheck = false;

    /**
     * Each getter returns the stored reference directly, so a field that was never set yields null
     * rather than an empty string.
     */
    public String getActualEnd() {
        return actualEnd;
    }

    public String getActualMoney() {
        return actualMoney;
    }

    public String getActualStart() {
        return actualStart;
    }

    public String getBatchCodeIn() {
        return batchCodeIn;
    }

    public String getBatchCodeOut() {
        return batchCodeOut;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getChargeEnd() {
        return chargeEnd;
    }

    public String getChargeStart() {
        return chargeStart;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHourFee() {
        return hourFee;
    }

    public String getIsManualIn() {
        return isManualIn;
    }

    public String getIsManualOut() {
        return isManualOut;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getOpType() {
        return opType;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getPdaCall() {
        return pdaCall;
    }

    public String getPdaUserCode() {
        return pdaUserCode;
    }

    public String getPic() {
        return pic;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getPrePayLeave() {
        return prePayLeave;
    }

    public String getPrePayLength() {
        return prePayLength;
    }

    public String getPrePayTotal() {
        return prePayTotal;
    }

    public String getPreRecordId() {
        return preRecordId;
    }

    public String getPrepayLeave() {
        return prepayLeave;
    }

    public String getPrepayMoney() {
        return prepayMoney;
    }

    public String getPrepayTime() {
        return prepayTime;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStartState() {
        return startState;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getSysTime() {
        return sysTime;
    }

    public String getTerminalSrc() {
        return terminalSrc;
    }

    public String getTime() {
        return time;
    }

    public String getUserCall() {
        return userCall;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The boolean getters use the is prefix, so bean tools see the properties as check and head,
     * matching setCheck and setHead rather than the field names.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isHead() {
        return isHead;
    }

    /**
     * Setters accept any value, including null and empty strings, and keep no history; a later
     * call simply replaces the earlier value.
     */
    public void setActualEnd(String actualEnd) {
        this.actualEnd = actualEnd;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setActualStart(String actualStart) {
        this.actualStart = actualStart;
    }

    public void setBatchCodeIn(String batchCodeIn) {
        this.batchCodeIn = batchCodeIn;
    }

    public void setBatchCodeOut(String batchCodeOut) {
        this.batchCodeOut = batchCodeOut;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setChargeEnd(String chargeEnd) {
        this.chargeEnd = chargeEnd;
    }

    public void setChargeStart(String chargeStart) {
        this.chargeStart = chargeStart;
    }

    /**
     * Writes the isCheck field; the parameter is named check, so the assignment needs no this
     * prefix.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Writes the isHead field; like setCheck, it is the only writer of its flag.
     */
    public void setHead(boolean head) {
        isHead = head;
    }

    public void setHourFee(String hourFee) {
        this.hourFee = hourFee;
    }

    public void setIsManualIn(String isManualIn) {
        this.isManualIn = isManualIn;
    }

    public void setIsManualOut(String isManualOut) {
        this.isManualOut = isManualOut;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPdaCall(String pdaCall) {
        this.pdaCall = pdaCall;
    }

    public void setPdaUserCode(String pdaUserCode) {
        this.pdaUserCode = pdaUserCode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setPrePayLeave(String prePayLeave) {
        this.prePayLeave = prePayLeave;
    }

    public void setPrePayLength(String prePayLength) {
        this.prePayLength = prePayLength;
    }

    public void setPrePayTotal(String prePayTotal) {
        this.prePayTotal = prePayTotal;
    }

    public void setPreRecordId(String preRecordId) {
        this.preRecordId = preRecordId;
    }

    public void setPrepayLeave(String prepayLeave) {
        this.prepayLeave = prepayLeave;
    }

    public void setPrepayMoney(String prepayMoney) {
        this.prepayMoney = prepayMoney;
    }

    public void setPrepayTime(String prepayTime) {
        this.prepayTime = prepayTime;
    }

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStartState(String startState) {
        this.startState = startState;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTerminalSrc(String terminalSrc) {
        this.terminalSrc = terminalSrc;
    }

    /**
     * time is a field separate from sysTime, opTime and prepayTime; setting it changes none of
     * them.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setUserCall(String userCall) {
        this.userCall = userCall;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * version is an ordinary string here; no method compares, increments or checks it before
     * storing.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
