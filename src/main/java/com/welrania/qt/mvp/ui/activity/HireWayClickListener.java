/*
 * Passes a click on the hire way view, once DebouncingOnClickListener lets it through, to
 * HireParkCarActivity.onViewClicked, which opens the hire way dialog for that view's id.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HireWayClickListener extends DebouncingOnClickListener {
  final HireParkCarActivity_ViewBinding binding;
  final HireParkCarActivity activity;

  HireWayClickListener(HireParkCarActivity_ViewBinding binding,
      HireParkCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
