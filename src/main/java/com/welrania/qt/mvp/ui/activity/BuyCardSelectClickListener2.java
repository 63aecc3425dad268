/*
 * Passes debounced clicks from views wired by the BuyCardSelectActivity binding straight to the
 * activity's onViewClicked, which tells the views apart by the View argument it receives.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardSelectClickListener2 extends DebouncingOnClickListener {
  final BuyCardSelectActivity_ViewBinding binding;
  final BuyCardSelectActivity activity;

  BuyCardSelectClickListener2(BuyCardSelectActivity_ViewBinding buyCardSelectActivity_ViewBinding, BuyCardSelectActivity buyCardSelectActivity) {
    this.binding = buyCardSelectActivity_ViewBinding;
    this.activity = buyCardSelectActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
