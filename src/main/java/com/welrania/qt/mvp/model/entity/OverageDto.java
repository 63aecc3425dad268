/*
 * Holds account balance and payment settings as eight strings with plain accessors that store
 * values unchanged and return null when unset.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the value is computed from the class shape.
 */
public class OverageDto implements Serializable {

    private String freesecretValue;
    /**
     * isAuto, isFreesecret and isLock are strings rather than booleans, so callers compare the
     * stored text themselves; nothing here parses them.
     */
    private String isAuto;
    private String isFreesecret;
    private String isLock;
    /**
     * lockVersion is stored and returned as given; no method here reads, compares or increments
     * it.
     */
    private String lockVersion;
    private String overagePrice;
    private String payPwd;
    private String userId;

    public String getFreesecretValue() {
        return freesecretValue;
    }

    public String getIsAuto() {
        return isAuto;
    }

    public String getIsFreesecret() {
        return isFreesecret;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    public String getOveragePrice() {
        return overagePrice;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setFreesecretValue(String freesecretValue) {
        this.freesecretValue = freesecretValue;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public void setIsFreesecret(String isFreesecret) {
        this.isFreesecret = isFreesecret;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setLockVersion(String lockVersion) {
        this.lockVersion = lockVersion;
    }

    public void setOveragePrice(String overagePrice) {
        this.overagePrice = overagePrice;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
