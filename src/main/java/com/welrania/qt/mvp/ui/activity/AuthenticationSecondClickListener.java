/*
 * Passes each debounced click to AuthenticationActivity.onViewClicked along with the clicked view;
 * DebouncingOnClickListener calls doClick and drops clicks that arrive too quickly.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationSecondClickListener extends DebouncingOnClickListener {
  private final AuthenticationActivity_ViewBinding binding;
  private final AuthenticationActivity activity;

  AuthenticationSecondClickListener(AuthenticationActivity_ViewBinding binding, AuthenticationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
