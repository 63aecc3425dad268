/*
 * Sends clicks from a bound view to BindCarActivity.onViewClicked and passes the view along. The
 * ButterKnife base class drops repeat clicks that arrive before clicking is re-enabled.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCarClickListener2 extends DebouncingOnClickListener {
  final BindCarActivity_ViewBinding binding;

  final BindCarActivity activity;

  BindCarClickListener2(BindCarActivity_ViewBinding binding, BindCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
