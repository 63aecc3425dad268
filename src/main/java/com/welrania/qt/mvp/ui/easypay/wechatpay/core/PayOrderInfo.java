/*
 * Holds the seven string fields of a WeChat payment request, all null until set. WXPayManager.pay
 * checks that every one is non-empty and copies them one-to-one into a PayReq. A single missing
 * field makes the payment report onFailure without reaching the SDK.
 */
package com.welrania.qt.mvp.ui.easypay.wechatpay.core;

import com.welrania.qt.mvp.ui.easypay.base.PayInfo;

/**
 * Implementing PayInfo lets it serve as the order type of PayContract<PayOrderInfo>.
 */
public class PayOrderInfo implements PayInfo {

    private String appId; //APPid

    private String nonceStr; //随机字符串

    /**
     * Copied unchanged into PayReq.packageValue, like every other field here, with no trimming or
     * defaulting.
     */
    private String packageValue;

    private String partnerId;

    private String prepayId;

    private String sign;

    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
