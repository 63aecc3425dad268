/*
 * Runs push setup as part of the application lifecycle. In onCreate it initializes the Umeng SDK
 * and registers the device, with RegisterCallback storing the returned token. It then installs
 * PushMessageHandler for incoming messages and NotificationClickHandler for notification taps.
 * attachBaseContext and onTerminate do nothing.
 */
package com.welrania.qt.app;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import me.jessyan.art.base.delegate.AppLifecycles;

public class PushInitializer implements AppLifecycles {
    @Override
    public void onCreate(Application application) {
        initPush(application);
    }

    private void initPush(Application application) {
        /**
         * 初始化 设备信息
         * @context 上下文
         * @appkey UM后台申请的应用appkey
         * @channel 应用的分发渠道。
         * @device_type 设备类型。UMConfigure.DEVICE_TYPE_PHONE 表示手机；UMConfigure.DEVICE_TYPE_BOX 表示盒子
         * @pushSecret Message推送密钥
         */
        UMConfigure.init(application, "", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        //获取消息推送代理示例
        PushAgent pushAgent = PushAgent.getInstance(application);
        // The SDK's own logging is switched off only after init has run.
        UMConfigure.setLogEnabled(false);  //友盟sdk的日志

        //注册推送服务，每次调用register都会回调该接口
        pushAgent.register(new RegisterCallback(this, application));

        pushAgent.setMessageHandler(new PushMessageHandler());
        //设置通知点击回调
        pushAgent.setNotificationClickHandler(new NotificationClickHandler());
    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate(Application application) {
        
    }
}
