/*
 * Debounced Butter Knife click handler for SubscribePayActivity that drops rapid repeat taps and
 * forwards the tapped view to the activity's onViewClicked(View).
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribePayClickListener2 extends DebouncingOnClickListener {
  final SubscribePayActivity_ViewBinding binding;
  final SubscribePayActivity activity;

  SubscribePayClickListener2(SubscribePayActivity_ViewBinding binding,
      SubscribePayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
