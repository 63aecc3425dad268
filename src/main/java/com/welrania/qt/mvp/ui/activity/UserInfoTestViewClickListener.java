/*
 * Passes clicks to UserInfoTestActivity.onViewClicked with the clicked view, after
 * DebouncingOnClickListener has dropped any repeat clicks arriving before it re-enables clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoTestViewClickListener extends DebouncingOnClickListener {
  private UserInfoTestActivity_ViewBinding binding;
  private UserInfoTestActivity activity;

  UserInfoTestViewClickListener(UserInfoTestActivity_ViewBinding binding, UserInfoTestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
