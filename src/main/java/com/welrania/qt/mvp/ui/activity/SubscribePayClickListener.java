/*
 * Passes each debounced click, with the pressed view, to SubscribePayActivity.onViewClicked(View),
 * so the activity can branch on which view was tapped.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribePayClickListener extends DebouncingOnClickListener {
  final SubscribePayActivity_ViewBinding binding;

  final SubscribePayActivity activity;

  SubscribePayClickListener(SubscribePayActivity_ViewBinding binding,
      SubscribePayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
