/*
 * Sends clicks from a view bound by MapSelectPointActivity_ViewBinding to the activity's
 * onViewClicked. The clicked view is passed along so the activity can tell which control fired,
 * and the base class drops rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapSelectPointClickListener extends DebouncingOnClickListener {
  final MapSelectPointActivity_ViewBinding binding;

  final MapSelectPointActivity activity;

  MapSelectPointClickListener(MapSelectPointActivity_ViewBinding binding,
      MapSelectPointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
