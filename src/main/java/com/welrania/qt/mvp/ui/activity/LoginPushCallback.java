/*
 * Receives the push-service tracking callback from the login screen and writes the returned
 * message to the debug log.
 */
package com.welrania.qt.mvp.ui.activity;

import com.umeng.message.UTrack;

import me.jessyan.art.utils.LogUtils;

class LoginPushCallback implements UTrack.ICallBack {
    final LoginActivity activity;

    LoginPushCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtils.debugInfo("message--------->" + message);
    }
 }
