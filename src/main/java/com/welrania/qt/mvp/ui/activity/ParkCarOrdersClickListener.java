/*
 * Forwards debounced clicks from a view wired by the ParkCarOrdersActivity binding to the
 * activity's shared onViewClicked, which picks its action from the View passed in.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkCarOrdersClickListener extends DebouncingOnClickListener {
  final ParkCarOrdersActivity_ViewBinding binding;
  final ParkCarOrdersActivity activity;

  ParkCarOrdersClickListener(ParkCarOrdersActivity_ViewBinding parkCarOrdersActivity_ViewBinding, ParkCarOrdersActivity parkCarOrdersActivity) {
    this.binding = parkCarOrdersActivity_ViewBinding;
    this.activity = parkCarOrdersActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
