/*
 * Debounced Butter Knife click handler for MonthlyCardActivity that drops rapid repeat taps and
 * forwards the view of each accepted tap to onViewClicked(View).
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MonthlyCardClickListener extends DebouncingOnClickListener {
  final MonthlyCardActivity_ViewBinding binding;
  final MonthlyCardActivity activity;

  MonthlyCardClickListener(MonthlyCardActivity_ViewBinding binding,
      MonthlyCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
