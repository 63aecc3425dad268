/*
 * Watches input from the keyboard library on PaymentOthersActivity. Every change is only logged
 * with its completion flag. onCompleted also hides the activity's keyboard through keyboardHelper,
 * whatever the flag's value.
 */
package com.welrania.qt.mvp.ui.activity;

import com.parkingwang.keyboard.OnInputChangedListener;

import me.jessyan.art.utils.LogUtils;

class PaymentOthersCompleteListener implements OnInputChangedListener {
  final PaymentOthersActivity activity;

  PaymentOthersCompleteListener(PaymentOthersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted(String id, boolean isInputCompleted) {
    LogUtils.debugInfo(id + "<-----isAutoCompleted----->" + isInputCompleted);
    activity.keyboardHelper.dismiss(activity);
  }

  @Override
  public void onChanged(String id, boolean isInputCompleted) {
    LogUtils.debugInfo(id + "<-----isCompleted----->" + isInputCompleted);
  }
}
