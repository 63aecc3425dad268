/*
 * Sends clicks from a ParkCarOrdersActivity view, once the ButterKnife base class has filtered
 * rapid repeats, to the activity's single onViewClicked handler.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkCarOrdersClickListener2 extends DebouncingOnClickListener {
  final ParkCarOrdersActivity_ViewBinding binding;
  final ParkCarOrdersActivity activity;

  ParkCarOrdersClickListener2(ParkCarOrdersActivity_ViewBinding parkCarOrdersActivity_ViewBinding, ParkCarOrdersActivity parkCarOrdersActivity) {
    this.binding = parkCarOrdersActivity_ViewBinding;
    this.activity = parkCarOrdersActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
