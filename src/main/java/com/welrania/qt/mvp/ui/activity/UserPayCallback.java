/*
 * Maps pay dialog outcomes onto UserPayActivity. Each outcome shows a message, and success also
 * refreshes the pay state and then closes the activity.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.dialog.callback.PayCallback;

class UserPayCallback implements PayCallback {
  final UserPayActivity activity;

  UserPayCallback(UserPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.showMessage("支付成功");
    // The pay state is refreshed before finish, so the refresh call still runs on an open
    // activity.
    activity.refreshPayState();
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
