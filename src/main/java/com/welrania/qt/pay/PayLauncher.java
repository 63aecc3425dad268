package com.welrania.qt.pay;

import android.app.Activity;

import com.welrania.qt.dialog.callback.PayCallback;
import com.welrania.qt.mvp.ui.easypay.base.PayContract;
import com.welrania.qt.mvp.ui.easypay.base.PayInfo;

/**
 * 统一支付入口: 用所选的支付渠道发起支付, 结果回调给 callback
 */
public class PayLauncher {

    public static <T extends PayInfo> void launch(PayContract<T> channel, Activity activity, T payInfo, PayCallback callback) {
        channel.pay(activity, payInfo, callback);
    }
}
