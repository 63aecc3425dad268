/*
 * Debounced click handler that forwards every tap to the login-unrelated activity's no-argument
 * onViewClicked, so the activity cannot tell which view was tapped.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplyGoClickListener extends DebouncingOnClickListener {
  final BillApplyGoActivity_ViewBinding binding;
  final BillApplyGoActivity activity;

  BillApplyGoClickListener(BillApplyGoActivity_ViewBinding binding,
      BillApplyGoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
