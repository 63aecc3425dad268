/*
 * Turns server order responses into the payload each channel needs and starts the payment through
 * a PayContract. WeChat builds a PayOrderInfo and goes through WXPayManager. Alipay builds the
 * signed order string and goes through AliPayPresenter. Both paths end in launch, and the outcome
 * reaches the PayCallback from the channel.
 */
package com.welrania.qt.pay;

import android.app.Activity;

import com.welrania.qt.dialog.callback.PayCallback;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.ui.easypay.base.PayContract;
import com.welrania.qt.mvp.ui.easypay.base.PayInfo;
import com.welrania.qt.mvp.ui.easypay.wechatpay.core.PayOrderInfo;
import com.welrania.qt.mvp.ui.easypay.wechatpay.core.WXPayManager;
import com.welrania.qt.pay.alipay.AliPayParams;
import com.welrania.qt.pay.alipay.AliPayPresenter;

/**
 * 统一支付入口: 用所选的支付渠道发起支付, 结果回调给 callback
 */
public class PayLauncher {

    /**
     * The shared type parameter ties channel and payInfo to one PayInfo type, so a WeChat order
     * cannot be handed to the Alipay channel.
     */
    public static <T extends PayInfo> void launch(PayContract<T> channel, Activity activity, T payInfo, PayCallback callback) {
        channel.pay(activity, payInfo, callback);
    }

    /**
     * 微信支付: 用下单返回的参数调起微信
     */
    public static void payWithWeChat(Activity activity, WeChatResponse response, PayCallback callback) {
        // Copies each response field one to one. The appId and the id given to WXPayManager are
        // constants here, not values from the response.
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setTimeStamp(response.getTimestamp());
        payOrderInfo.setSign(response.getSign());
        payOrderInfo.setPrepayId(response.getPrepayid());
        payOrderInfo.setPartnerId(response.getPartnerid());
        payOrderInfo.setAppId("");
        payOrderInfo.setNonceStr(response.getNoncestr());
        payOrderInfo.setPackageValue(response.getPackages());
        launch(WXPayManager.getInstance(activity, ""), activity, payOrderInfo, callback);
    }

    /**
     * 支付宝支付: 用下单返回的参数拼出订单串并签名后调起支付宝
     */
    public static void payWithAliPay(Activity activity, AliPayResponse response, PayCallback callback) {
        AliPayParams aliPayParams = new AliPayParams();
        // sign and sign_type are appended after the builder's fields in the same quoted
        // key="value" form, so the final string ends with the signature pair.
        aliPayParams.setOrderInfo(AliPayOrderBuilder.buildOrderInfo(response) + "&sign=\"" + response.getSign() + "\"&sign_type=\"" + response.getSign_type() + "\"");
        // A new presenter is made for each payment; it keeps no state between calls.
        launch(new AliPayPresenter(), activity, aliPayParams, callback);
    }
}
