/*
 * Forwards a click on a view bound by ClubCardListActivity_ViewBinding to
 * ClubCardListActivity.onViewClicked, which takes no argument. The debouncing base class filters
 * rapid repeat taps.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClubCardListClickListener extends DebouncingOnClickListener {
  final ClubCardListActivity_ViewBinding binding;

  final ClubCardListActivity activity;

  ClubCardListClickListener(ClubCardListActivity_ViewBinding binding,
      ClubCardListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
