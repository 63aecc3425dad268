/*
 * Sends each click that ButterKnife's DebouncingOnClickListener lets through to
 * SubscribeDetailActivity.onViewClicked, so a rapid repeat tap before the debounce resets reaches
 * the activity only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeDetailClickListener extends DebouncingOnClickListener {
  final SubscribeDetailActivity_ViewBinding binding;
  final SubscribeDetailActivity activity;

  SubscribeDetailClickListener(SubscribeDetailActivity_ViewBinding binding,
      SubscribeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
