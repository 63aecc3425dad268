/*
 * Passes each debounced click, together with the pressed view, to
 * MapSelectPointActivity.onViewClicked(View), so the activity's handler learns which view fired.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapSelectPointClickListener2 extends DebouncingOnClickListener {
  final MapSelectPointActivity_ViewBinding binding;

  final MapSelectPointActivity activity;

  MapSelectPointClickListener2(MapSelectPointActivity_ViewBinding binding,
      MapSelectPointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
