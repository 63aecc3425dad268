/*
 * Sends each debounced tap on the eye icon to ForgetPwdTwoActivity.onViewClicked, which uses the
 * view id to switch the password field between masked and plain text.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdTwoEyesClickListener extends DebouncingOnClickListener {
  final ForgetPwdTwoActivity_ViewBinding binding;
  final ForgetPwdTwoActivity activity;

  ForgetPwdTwoEyesClickListener(ForgetPwdTwoActivity_ViewBinding binding, ForgetPwdTwoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
