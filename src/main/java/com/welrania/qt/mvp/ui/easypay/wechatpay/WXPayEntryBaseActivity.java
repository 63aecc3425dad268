/*
 * Receives the intent the WeChat SDK sends back after a payment and passes it to the SDK's
 * handleIntent with this activity as the event handler. Payment responses are forwarded to the
 * shared WXPayManager, and then the activity closes. Subclasses supply the app id, which matters
 * only if the manager singleton has not been created yet.
 */
package com.welrania.qt.mvp.ui.easypay.wechatpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welrania.qt.mvp.ui.easypay.wechatpay.core.WXPayManager;

/**
 * 微信返回参数后的操作
 */
public abstract class WXPayEntryBaseActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 返回要获取的appId
     */
    public abstract String getAppId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPayManager.getInstance(this,getAppId()).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent when the activity is reused rather
        // than recreated.
        setIntent(intent);
        WXPayManager.getInstance(this,getAppId()).getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // 5 为微信支付的返回类型
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayManager.getInstance(this,getAppId()).onPayResult(baseResp.errCode);
            finish();
        }

    }
}
