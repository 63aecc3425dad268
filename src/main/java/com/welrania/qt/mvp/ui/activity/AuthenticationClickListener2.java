/*
 * Forwards each click that passes Butter Knife's debounce to AuthenticationActivity.onViewClicked,
 * handing over the clicked view so the activity can branch on its id.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationClickListener2 extends DebouncingOnClickListener {
  final AuthenticationActivity_ViewBinding binding;
  final AuthenticationActivity activity;

  AuthenticationClickListener2(AuthenticationActivity_ViewBinding binding, AuthenticationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
