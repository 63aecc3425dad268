/*
 * Passes the trade number and mode string to UPPayAssistEx.startPay and maps the returned string
 * to exactly one callback.
 */
package com.welrania.qt.mvp.ui.easypay.unionpay;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;
import com.welrania.qt.dialog.callback.PayCallback;
import com.welrania.qt.mvp.ui.easypay.base.PayContract;

/**
 * 银联支付渠道: 按 pay_result (success / fail / cancel) 回调结果
 */
public class UnionPayChannel implements PayContract<UnionPayInfoImpli> {

    @Override
    public void pay(Activity activity, UnionPayInfoImpli payInfo, PayCallback callback) {
        String payResult = UPPayAssistEx.startPay(activity, null, null, payInfo.getTradeNo(), payInfo.getMode().getMode());
        // Matching ignores case; any other result, including null, goes to onFailure, since
        // equalsIgnoreCase(null) is false.
        if ("success".equalsIgnoreCase(payResult)) {
            callback.onSuccess();
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            callback.cancel();
        } else {
            callback.onFailure();
        }
    }
}
