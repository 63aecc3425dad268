/*
 * Passes a debounced click on to SubscribeDetailActivity.onViewClicked with the clicked view, so
 * the activity decides by view id what the tap does; the binding attaches it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeDetailClickListener3 extends DebouncingOnClickListener {
  final SubscribeDetailActivity_ViewBinding binding;
  final SubscribeDetailActivity activity;

  SubscribeDetailClickListener3(SubscribeDetailActivity_ViewBinding binding,
      SubscribeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
