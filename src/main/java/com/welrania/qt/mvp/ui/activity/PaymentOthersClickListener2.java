/*
 * Routes a click from a view bound by PaymentOthersActivity_ViewBinding to
 * PaymentOthersActivity.onViewClicked, handing the clicked view along. The debouncing base class
 * filters out rapid repeated taps.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentOthersClickListener2 extends DebouncingOnClickListener {
  final PaymentOthersActivity_ViewBinding binding;

  final PaymentOthersActivity activity;

  PaymentOthersClickListener2(PaymentOthersActivity_ViewBinding binding,
      PaymentOthersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
