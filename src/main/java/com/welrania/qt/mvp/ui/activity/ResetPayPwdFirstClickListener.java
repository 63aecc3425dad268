/*
 * Forwards each debounced click on a bound view to ResetPayPwdActivity.onViewClicked with the
 * clicked view, letting the activity branch on which view it was.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPayPwdFirstClickListener extends DebouncingOnClickListener {
  private final ResetPayPwdActivity_ViewBinding binding;
  private final ResetPayPwdActivity activity;

  ResetPayPwdFirstClickListener(ResetPayPwdActivity_ViewBinding binding, ResetPayPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
