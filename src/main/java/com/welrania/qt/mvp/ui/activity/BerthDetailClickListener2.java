/*
 * Forwards a click on the berth detail screen to BerthDetailActivity.onViewClicked with the
 * clicked view, once DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BerthDetailClickListener2 extends DebouncingOnClickListener {
  final BerthDetailActivity_ViewBinding binding;
  final BerthDetailActivity activity;

  BerthDetailClickListener2(BerthDetailActivity_ViewBinding binding,
      BerthDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
