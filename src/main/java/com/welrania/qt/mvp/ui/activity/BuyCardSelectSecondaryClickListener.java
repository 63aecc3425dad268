/*
 * Second debounced click handler for BuyCardSelectActivity, behaving like
 * BuyCardSelectClickListener: rapid repeat taps are dropped and the tapped view is passed to
 * onViewClicked(View).
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardSelectSecondaryClickListener extends DebouncingOnClickListener {
  final BuyCardSelectActivity_ViewBinding binding;
  final BuyCardSelectActivity activity;

  BuyCardSelectSecondaryClickListener(BuyCardSelectActivity_ViewBinding binding,
      BuyCardSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
