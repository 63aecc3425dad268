/*
 * Sends each debounced tap on the sure button to ForgetPwdTwoActivity.onViewClicked, where the id
 * leads to the register or reset call for the typed password.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdTwoSureClickListener extends DebouncingOnClickListener {
  final ForgetPwdTwoActivity_ViewBinding binding;
  final ForgetPwdTwoActivity activity;

  ForgetPwdTwoSureClickListener(ForgetPwdTwoActivity_ViewBinding binding, ForgetPwdTwoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
