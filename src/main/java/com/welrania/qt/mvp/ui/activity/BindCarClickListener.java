/*
 * Debounced click listener that forwards each accepted click straight to the bind-car screen's
 * onViewClicked, so taps arriving together reach it once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCarClickListener extends DebouncingOnClickListener {
  final BindCarActivity_ViewBinding binding;

  final BindCarActivity activity;

  BindCarClickListener(BindCarActivity_ViewBinding binding, BindCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
