/*
 * Passes a click on a view bound by RechargePayActivity_ViewBinding to
 * RechargePayActivity.onViewClicked together with the clicked view. The debouncing base class
 * drops quick repeats.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargePayClickListener extends DebouncingOnClickListener {
  final RechargePayActivity_ViewBinding binding;

  final RechargePayActivity activity;

  RechargePayClickListener(RechargePayActivity_ViewBinding binding, RechargePayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
