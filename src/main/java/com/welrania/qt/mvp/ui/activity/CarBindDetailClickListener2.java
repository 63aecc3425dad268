/*
 * Sends clicks from a CarBindDetailActivity view, after the ButterKnife base class filters rapid
 * repeats, to the activity's single onViewClicked handler.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarBindDetailClickListener2 extends DebouncingOnClickListener {
  final CarBindDetailActivity_ViewBinding binding;
  final CarBindDetailActivity activity;

  CarBindDetailClickListener2(CarBindDetailActivity_ViewBinding carBindDetailActivity_ViewBinding, CarBindDetailActivity carBindDetailActivity) {
    this.binding = carBindDetailActivity_ViewBinding;
    this.activity = carBindDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
