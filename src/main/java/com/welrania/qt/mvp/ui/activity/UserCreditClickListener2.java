/*
 * Routes a click from a view bound by UserCreditActivity_ViewBinding to
 * UserCreditActivity.onViewClicked with the view that fired. The ButterKnife base class filters
 * quick repeated taps.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCreditClickListener2 extends DebouncingOnClickListener {
  final UserCreditActivity_ViewBinding binding;

  final UserCreditActivity activity;

  UserCreditClickListener2(UserCreditActivity_ViewBinding binding, UserCreditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
