/*
 * Butter Knife click handler for BuyCardOrderActivity: the debouncing base drops rapid repeat
 * taps, and each accepted tap calls the activity's no-argument onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardOrderClickListener extends DebouncingOnClickListener {
  final BuyCardOrderActivity_ViewBinding binding;
  final BuyCardOrderActivity activity;

  BuyCardOrderClickListener(BuyCardOrderActivity_ViewBinding binding,
      BuyCardOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
