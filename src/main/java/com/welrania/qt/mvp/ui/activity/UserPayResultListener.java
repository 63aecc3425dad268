/*
 * Turns a PayCallback outcome into a message on UserPayActivity. Only success also calls
 * onPaySuccess and finishes the activity; failure and cancel leave the screen open.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.dialog.callback.PayCallback;

class UserPayResultListener implements PayCallback {
  private final UserPayActivity activity;

  UserPayResultListener(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.showMessage("支付成功");
    activity.onPaySuccess();
    activity.finish();
  }

  @Override
  public void onFailure() {
    activity.showMessage("支付失败");
  }

  @Override
  public void cancel() {
    activity.showMessage("支付取消");
  }
}
