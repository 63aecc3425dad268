/*
 * Sends a debounced click on the start time view to HireParkCarActivity.onViewClicked, which sets
 * selectingStartTime and shows the date picker.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartTimeClickListener extends DebouncingOnClickListener {
  final HireParkCarActivity_ViewBinding binding;
  final HireParkCarActivity activity;

  StartTimeClickListener(HireParkCarActivity_ViewBinding binding,
      HireParkCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
