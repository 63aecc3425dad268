/*
 * Forwards a click on a view bound by ParkingDetailActivity_ViewBinding to
 * ParkingDetailActivity.onViewClicked with the clicked view. The debouncing base class filters
 * rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkingDetailClickListener3 extends DebouncingOnClickListener {
  final ParkingDetailActivity_ViewBinding binding;

  final ParkingDetailActivity activity;

  ParkingDetailClickListener3(ParkingDetailActivity_ViewBinding binding,
      ParkingDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
