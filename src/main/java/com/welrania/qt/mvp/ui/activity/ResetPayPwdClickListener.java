/*
 * Passes a click on one of ResetPayPwdActivity's bound views to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPayPwdClickListener extends DebouncingOnClickListener {
  /**
   * Held alongside the activity; doClick uses only the activity.
   */
  final ResetPayPwdActivity_ViewBinding binding;
  final ResetPayPwdActivity activity;

  ResetPayPwdClickListener(ResetPayPwdActivity_ViewBinding binding, ResetPayPwdActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
