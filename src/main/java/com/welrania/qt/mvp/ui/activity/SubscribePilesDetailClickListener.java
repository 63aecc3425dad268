/*
 * Debounced Butter Knife click handler for SubscribePilesDetailActivity: rapid repeat taps are
 * dropped, and each accepted tap calls the no-argument onViewClicked, so the view is not passed
 * on.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribePilesDetailClickListener extends DebouncingOnClickListener {
  final SubscribePilesDetailActivity_ViewBinding binding;
  final SubscribePilesDetailActivity activity;

  SubscribePilesDetailClickListener(SubscribePilesDetailActivity_ViewBinding binding,
      SubscribePilesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
