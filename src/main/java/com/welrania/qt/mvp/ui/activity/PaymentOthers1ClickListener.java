/*
 * Forwards a click on a view bound by PaymentOthers1Activity_ViewBinding to
 * PaymentOthers1Activity.onViewClicked, which takes no argument, so the clicked view is dropped.
 * The debouncing base class filters quick repeats.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentOthers1ClickListener extends DebouncingOnClickListener {
  final PaymentOthers1Activity_ViewBinding binding;

  final PaymentOthers1Activity activity;

  PaymentOthers1ClickListener(PaymentOthers1Activity_ViewBinding binding,
      PaymentOthers1Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
