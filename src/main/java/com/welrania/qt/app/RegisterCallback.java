/*
 * Receives the result of Umeng device registration. A non-empty device token is stored in shared
 * preferences under "deviceToken"; a failure or an empty token is only logged.
 */
package com.welrania.qt.app;

import android.app.Application;

import com.umeng.message.IUmengRegisterCallback;

import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.LogUtils;

import com.welrania.qt.mvp.ui.utils.CheckUtils;

class RegisterCallback implements IUmengRegisterCallback {
    final PushInitializer initializer;
    final Application application;

    RegisterCallback(PushInitializer pushInitializer, Application application) {
        this.initializer = pushInitializer;
        this.application = application;
    }

    @Override
    public void onFailure(String errorCode, String errorDesc) {
        LogUtils.debugInfo("");
    }

    @Override
    public void onSuccess(String deviceToken) {
        // An empty or missing token writes nothing, so any token stored earlier stays in place.
        if (CheckUtils.isNotEmpty(deviceToken)){
            SpUtils.putString(application.getApplicationContext(), "deviceToken", deviceToken);
            LogUtils.debugInfo(""+deviceToken);
        }else{
            LogUtils.debugInfo("友盟用户设备id----回调为null----->");
        }
    }
}
