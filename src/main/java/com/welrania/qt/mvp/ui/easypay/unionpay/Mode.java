/*
 * Supplies the mode string UnionPayChannel passes to startPay; TEST is the only value.
 */
package com.welrania.qt.mvp.ui.easypay.unionpay;

/**
 * 银联支付环境
 */
public enum Mode {
    TEST("01");

    private final String mode;

    Mode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
