/*
 * Sends a click from a view bound by UserInfoActivity_ViewBinding to
 * UserInfoActivity.onViewClicked, handing over the clicked view. The debouncing base class drops
 * quick repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener2 extends DebouncingOnClickListener {
  final UserInfoActivity_ViewBinding binding;

  final UserInfoActivity activity;

  UserInfoClickListener2(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
