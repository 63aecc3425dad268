/*
 * Forwards a debounced click from a view on the authentication screen to
 * AuthenticationActivity.onViewClicked, so rapid repeat taps on a bound view trigger only one
 * handler call.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationClickListener extends DebouncingOnClickListener {
  final AuthenticationActivity_ViewBinding binding;
  final AuthenticationActivity activity;

  AuthenticationClickListener(AuthenticationActivity_ViewBinding binding,
      AuthenticationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
