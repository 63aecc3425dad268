/*
 * Debounced Butter Knife click handler for a BuyCardSelectActivity view: rapid repeat taps are
 * dropped, and each accepted tap passes the tapped view to onViewClicked(View).
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardSelectClickListener extends DebouncingOnClickListener {
  final BuyCardSelectActivity_ViewBinding binding;
  final BuyCardSelectActivity activity;

  BuyCardSelectClickListener(BuyCardSelectActivity_ViewBinding binding,
      BuyCardSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
