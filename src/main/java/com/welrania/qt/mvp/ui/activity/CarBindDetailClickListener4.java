/*
 * Relays clicks from a view wired by the CarBindDetailActivity binding, with quick repeat taps
 * dropped by the base class, to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarBindDetailClickListener4 extends DebouncingOnClickListener {
  final CarBindDetailActivity_ViewBinding binding;
  final CarBindDetailActivity activity;

  CarBindDetailClickListener4(CarBindDetailActivity_ViewBinding carBindDetailActivity_ViewBinding, CarBindDetailActivity carBindDetailActivity) {
    this.binding = carBindDetailActivity_ViewBinding;
    this.activity = carBindDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
