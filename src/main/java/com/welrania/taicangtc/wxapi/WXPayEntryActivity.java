/*
 * A concrete activity that supplies only the app id; all result handling is in
 * WXPayEntryBaseActivity.
 */
package com.welrania.taicangtc.wxapi;

import com.welrania.qt.mvp.ui.easypay.wechatpay.WXPayEntryBaseActivity;

/**
 * 微信支付结果页: 微信 SDK 按 <包名>.wxapi.WXPayEntryActivity 回调支付结果
 */
public class WXPayEntryActivity extends WXPayEntryBaseActivity {

    @Override
    public String getAppId() {
        return "";
    }
}
