/*
 * Passes a click on one of UserInfoTestActivity's bound views to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoTestClickListener2 extends DebouncingOnClickListener {
  final UserInfoTestActivity_ViewBinding binding;
  final UserInfoTestActivity activity;

  UserInfoTestClickListener2(UserInfoTestActivity_ViewBinding binding,
      UserInfoTestActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs after the debouncing superclass has accepted the click.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
