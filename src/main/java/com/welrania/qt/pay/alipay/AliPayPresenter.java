/*
 * payV2 blocks until Alipay returns, so it runs on a new thread. runOnUiThread brings the outcome
 * back so the callback may update views.
 */
package com.welrania.qt.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.welrania.qt.dialog.callback.PayCallback;
import com.welrania.qt.mvp.ui.easypay.base.PayContract;

import java.util.Map;

/**
 * 支付宝支付渠道: 在子线程调起支付, 在主线程按 resultStatus 回调结果
 */
public class AliPayPresenter implements PayContract<AliPayParams> {

    @Override
    public void pay(Activity activity, AliPayParams payInfo, PayCallback callback) {
        new Thread(() -> {
            // The true argument lets the SDK show its own loading view while the payment runs.
            Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
            // A missing resultStatus is null, which matches neither code below and is reported as
            // failure.
            String resultStatus = result.get("resultStatus");
            activity.runOnUiThread(() -> {
                // 9000 支付成功, 6001 用户取消, 其余为失败
                if ("9000".equals(resultStatus)) {
                    callback.onSuccess();
                } else if ("6001".equals(resultStatus)) {
                    callback.cancel();
                } else {
                    callback.onFailure();
                }
            });
        }).start();
    }
}
