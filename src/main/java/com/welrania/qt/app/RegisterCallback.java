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
    public void onFailure(String s, String s1) {
        LogUtils.debugInfo("");
    }

    @Override
    public void onSuccess(String s) {
        if (CheckUtils.isNotEmpty(s)){
            SpUtils.putString(application.getApplicationContext(), "deviceToken", s);
            LogUtils.debugInfo(""+s);
        }else{
            LogUtils.debugInfo("友盟用户设备id----回调为null----->");
        }
    }
}
