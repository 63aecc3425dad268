/*
 * Debounced click handler that passes the tapped view to the activity's onViewClicked(View),
 * letting one activity method branch on which bound view fired.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HireParkCarClickListener extends DebouncingOnClickListener {
  final HireParkCarActivity_ViewBinding binding;
  final HireParkCarActivity activity;

  HireParkCarClickListener(HireParkCarActivity_ViewBinding binding, HireParkCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
