/*
 * Handles a payment result for CardPayActivity. Success marks the pay status true, failure marks
 * it false, and cancel only shows a message without changing the status.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.dialog.callback.PayCallback;

class CardPayCallbackListener2 implements PayCallback {
  final CardPayActivity activity;

  CardPayCallbackListener2(CardPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.showMessage("");
    activity.updatePayStatus(true);
  }

  @Override
  public void onFailure() {
    activity.showMessage("");
    activity.updatePayStatus(false);
  }

  @Override
  public void cancel() {
    activity.showMessage("");
  }
}
