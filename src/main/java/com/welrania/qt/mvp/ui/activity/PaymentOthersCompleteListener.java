package com.welrania.qt.mvp.ui.activity;

import e.b.a.h_2;

import me.jessyan.art.c.f_2;

class PaymentOthersCompleteListener implements h_2 {
  final PaymentOthersActivity activity;

  PaymentOthersCompleteListener(PaymentOthersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(String id, boolean isInputCompleted) {
    f_2.a(id + "<-----isAutoCompleted----->" + isInputCompleted);
    activity.keyboardHelper.a(activity);
  }

  @Override
  public void b(String id, boolean isInputCompleted) {
    f_2.a(id + "<-----isCompleted----->" + isInputCompleted);
  }
}
