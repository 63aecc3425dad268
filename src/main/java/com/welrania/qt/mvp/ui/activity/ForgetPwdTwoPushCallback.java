/*
 * Receives the result callback of a Umeng UTrack call made for ForgetPwdTwoActivity and only logs
 * the returned message at debug level.
 */
package com.welrania.qt.mvp.ui.activity;

import com.umeng.message.UTrack;

import me.jessyan.art.utils.LogUtils;

class ForgetPwdTwoPushCallback implements UTrack.ICallBack {
  final ForgetPwdTwoActivity activity;

  ForgetPwdTwoPushCallback(ForgetPwdTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessage(boolean success, String message) {
    LogUtils.debugInfo("message--------->"+message);
  }
}
