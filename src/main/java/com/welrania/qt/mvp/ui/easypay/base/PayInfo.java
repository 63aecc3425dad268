package com.welrania.qt.mvp.ui.easypay.base;

/**
 * Marker for the order data a payment channel needs (WeChat PayOrderInfo, Alipay params, ...).
 */
public interface PayInfo {
}
