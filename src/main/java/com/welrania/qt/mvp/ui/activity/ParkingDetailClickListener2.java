/*
 * Passes clicks from a ParkingDetailActivity view, with quick repeat taps dropped by the base
 * class, on to the activity's shared onViewClicked method.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkingDetailClickListener2 extends DebouncingOnClickListener {
  final ParkingDetailActivity_ViewBinding binding;
  final ParkingDetailActivity activity;

  ParkingDetailClickListener2(ParkingDetailActivity_ViewBinding parkingDetailActivity_ViewBinding, ParkingDetailActivity parkingDetailActivity) {
    this.binding = parkingDetailActivity_ViewBinding;
    this.activity = parkingDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
