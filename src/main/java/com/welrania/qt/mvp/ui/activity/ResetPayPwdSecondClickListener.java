/*
 * Hands each debounced click to ResetPayPwdActivity.onViewClicked together with the clicked view;
 * rapid repeat clicks are dropped by DebouncingOnClickListener.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPayPwdSecondClickListener extends DebouncingOnClickListener {
  private final ResetPayPwdActivity_ViewBinding binding;
  private final ResetPayPwdActivity activity;

  ResetPayPwdSecondClickListener(ResetPayPwdActivity_ViewBinding binding, ResetPayPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
