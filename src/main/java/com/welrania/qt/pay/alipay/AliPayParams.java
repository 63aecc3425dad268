/*
 * Holds the complete, already signed Alipay order string, which AliPayPresenter passes to PayTask
 * unchanged.
 */
package com.welrania.qt.pay.alipay;

import com.welrania.qt.mvp.ui.easypay.base.PayInfo;

/**
 * 支付宝支付参数: 已签名的订单串
 */
public class AliPayParams implements PayInfo {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
