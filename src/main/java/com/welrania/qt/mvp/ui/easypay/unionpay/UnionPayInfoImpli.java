/*
 * Plain holder filled through setters; both fields must be set before UnionPayChannel.pay, which
 * calls getMode().getMode() and fails on a null mode.
 */
package com.welrania.qt.mvp.ui.easypay.unionpay;

import com.welrania.qt.mvp.ui.easypay.base.PayInfo;

/**
 * 银联支付参数: 交易流水号和支付环境
 */
public class UnionPayInfoImpli implements PayInfo {

    private String tradeNo;
    private Mode mode;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
