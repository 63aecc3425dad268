/*
 * Forwards each debounced click to SetPwdActivity.onViewClicked, which takes no view, so every
 * control bound to this listener triggers the same action.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdClickListener extends DebouncingOnClickListener {
  final SetPwdActivity_ViewBinding binding;
  final SetPwdActivity activity;

  SetPwdClickListener(SetPwdActivity_ViewBinding binding, SetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
