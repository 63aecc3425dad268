/*
 * Groups one rental record as nine public String fields filled by the constructor. There are no
 * accessors, so code reads and writes the fields directly, and nothing checks their format.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

public class HireRecordBean implements Serializable{
    //车位地址
    public String address;
    //车牌号
    public String  carNum;
    //手机号
    public String hirePhone;
    /**
     * hireType is set from the fourth constructor argument, between hirePhone and startTime.
     */
    public String hireType;
    //车位开始时间
    public String startTime;
    //车位结束时间
    public String entdTime;
    //出租时间
    public String hireDay;
    //出租价格
    public String hirePrice;
    //出租状态
    public String hireStatus;

    public HireRecordBean(String address, String carNum, String hirePhone, String hireType, String startTime, String entdTime, String hireDay, String hirePrice, String hireStatus) {
        this.address = address;
        this.carNum = carNum;
        this.hirePhone = hirePhone;
        this.hireType = hireType;
        this.startTime = startTime;
        this.entdTime = entdTime;
        this.hireDay = hireDay;
        this.hirePrice = hirePrice;
        this.hireStatus = hireStatus;
    }
}
