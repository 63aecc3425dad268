/*
 * Process-wide singleton that owns the registered IWXAPI, turns a validated PayOrderInfo into a
 * PayReq and later reports the outcome to the caller's PayCallback. pay keeps the callback in a
 * static field. WXPayEntryBaseActivity reaches the same instance through getInstance and passes
 * the response error code to onPayResult, which notifies and then clears that callback. Only the
 * callback from the most recent pay call is notified.
 */
package com.welrania.qt.mvp.ui.easypay.wechatpay.core;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrania.qt.dialog.callback.PayCallback;
import com.welrania.qt.mvp.ui.easypay.base.PayContract;

import me.jessyan.art.utils.LogUtils;

public class WXPayManager implements PayContract<PayOrderInfo> {

    //api
    private IWXAPI api;
    /**
     * Built once by getInstance; later calls ignore their activity and appid arguments.
     */
    private static WXPayManager instance;
    private static PayCallback resultListener;
    private PayOrderInfo orderInfo;

    /**
     * 私有化构造方法
     *
     * @param context
     */
    private WXPayManager(Activity context, String appid) {
        // The application context keeps the singleton from holding on to the activity that first
        // created it.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        api.registerApp(appid);
    }

    /**
     * 判断微信是否可用
     */
    private boolean isPayAvailable() {
        // 支持支付的最低微信版本
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * 单例获取微信支付实例
     *
     * @param context
     * @param appid
     */
    public static WXPayManager getInstance(Activity context, String appid) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (WXPayManager.class) {
                if (instance == null) {
                    instance = new WXPayManager(context,appid);
                }
            }
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    @Override
    public void pay(Activity activity, PayOrderInfo payOrderInfo, PayCallback listener) {
        orderInfo = payOrderInfo;
        resultListener = listener;
        // When the app is missing or too old, or any field is empty, onFailure is called
        // synchronously and no request is sent. A success is reported only later, through
        // onPayResult.
        if (isPayAvailable()) {
            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getAppId())
                    && !TextUtils.isEmpty(orderInfo.getPartnerId())
                    && !TextUtils.isEmpty(orderInfo.getPrepayId())
                    && !TextUtils.isEmpty(orderInfo.getPackageValue())
                    && !TextUtils.isEmpty(orderInfo.getNonceStr())
                    && !TextUtils.isEmpty(orderInfo.getTimeStamp())
                    && !TextUtils.isEmpty(orderInfo.getSign())) {

                PayReq req = new PayReq();
                req.appId = orderInfo.getAppId();
                req.partnerId = orderInfo.getPartnerId();
                req.prepayId = orderInfo.getPrepayId();
                req.packageValue = orderInfo.getPackageValue();
                req.nonceStr = orderInfo.getNonceStr();
                req.timeStamp = orderInfo.getTimeStamp();
                req.sign = orderInfo.getSign();
                api.sendReq(req);
                return;
            } else {
                if (resultListener != null) {
                    resultListener.onFailure();
                    LogUtils.debugInfo("微信支付服务器返回的某些值为null导致支付失败");
                }
            }
        }else {
            if (resultListener != null) {
                resultListener.onFailure();
            }
        }
    }

    /**
     * 根据支付结果 执行对应监听的方法
     *
     * @param error_code
     */
    public void onPayResult(int error_code) {
        if (resultListener == null) return;

        // ERR_OK maps to onSuccess, ERR_COMM to onFailure and ERR_USER_CANCEL to cancel; any other
        // code notifies nothing but still clears the callback below.
        if (error_code == BaseResp.ErrCode.ERR_OK) {
            resultListener.onSuccess();
        } else if (error_code == BaseResp.ErrCode.ERR_COMM) {
            resultListener.onFailure();
            LogUtils.debugInfo("微信支付error_code错误------->" + error_code);
        } else if (error_code == BaseResp.ErrCode.ERR_USER_CANCEL) {
            resultListener.cancel();
            LogUtils.debugInfo("微信支付error_code取消------->" + error_code);
        }

        // Clearing makes a repeated or late result a no-op until pay stores a new callback.
        resultListener = null;
    }
}
