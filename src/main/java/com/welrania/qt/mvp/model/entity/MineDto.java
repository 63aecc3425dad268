/*
 * Holds a user's profile and account values, mixing public fields with private ones behind
 * accessors; every setter stores its argument unchanged and nothing here validates or converts it.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one, and any change to the field list
 * changes it.
 */
public class MineDto implements Serializable {

    /**
     * Most fields are public, so callers can write them directly and bypass the setters; both
     * paths reach the same storage.
     */
    public String authenticationStatus;
    public String customerPhone;
    /**
     * credit, integral and isSign have no getter or setter, so they are reached only as fields;
     * the two ints read 0 until assigned, and isSign reads null.
     */
    public int credit;
    /**
     * isFreeSecret, servicePhone and serviceStation are private, so their accessors are the only
     * way to reach them from outside.
     */
    private String isFreeSecret;
    public String nickName;
    public String overagePrice;
    public String payPwd;
    public int integral;
    private String servicePhone;
    private String serviceStation;
    public String sex;
    public String userCode;
    public String userName;
    public String userPic;
    public String vehicleNum;
    public String isSign;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getIsFreeSecret() {
        return isFreeSecret;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOveragePrice() {
        return overagePrice;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceStation() {
        return serviceStation;
    }

    public String getSex() {
        return sex;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setIsFreeSecret(String isFreeSecret) {
        this.isFreeSecret = isFreeSecret;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOveragePrice(String overagePrice) {
        this.overagePrice = overagePrice;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceStation(String serviceStation) {
        this.serviceStation = serviceStation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
