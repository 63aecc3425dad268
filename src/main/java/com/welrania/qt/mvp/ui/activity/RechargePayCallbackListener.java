/*
 * Reacts to a recharge payment result on RechargePayActivity. All three outcomes show a toast.
 * Only success also posts the putRechargeNo text as a MoneyEventMsg under the "user_money" tag and
 * then finishes the activity.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.model.event.MoneyEventMsg;
import com.welrania.qt.dialog.callback.PayCallback;

import org.simple.eventbus.EventBus;

class RechargePayCallbackListener implements PayCallback {
  final RechargePayActivity activity;

  RechargePayCallbackListener(RechargePayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.showToast("");
    EventBus.getDefault().post(new MoneyEventMsg(
      activity.putRechargeNo.getText().toString()), "user_money");
    activity.finish();
  }

  @Override
  public void onFailure() {
    activity.showToast("");
  }

  @Override
  public void cancel() {
    activity.showToast("");
  }
}
