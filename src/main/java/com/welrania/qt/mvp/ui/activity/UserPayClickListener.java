/*
 * Forwards each debounced click to UserPayActivity.onViewClicked with the clicked view, so the
 * activity can choose its action by view id.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserPayClickListener extends DebouncingOnClickListener {
  final UserPayActivity_ViewBinding binding;
  final UserPayActivity activity;

  UserPayClickListener(UserPayActivity_ViewBinding binding, UserPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
