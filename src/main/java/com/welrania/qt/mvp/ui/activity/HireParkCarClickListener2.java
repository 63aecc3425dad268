/*
 * Passes a debounced click on a bound view to HireParkCarActivity.onViewClicked, so the activity
 * can branch on the view's id while the debounce drops rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HireParkCarClickListener2 extends DebouncingOnClickListener
{
  final HireParkCarActivity_ViewBinding binding;

  final HireParkCarActivity activity;

  HireParkCarClickListener2(final HireParkCarActivity_ViewBinding binding,
      final HireParkCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onViewClicked(view);
  }
}
