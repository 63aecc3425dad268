/*
 * Second click relay for BillApplyActivity: once DebouncingOnClickListener lets a click through,
 * doClick hands the clicked view to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplySecondClickListener extends DebouncingOnClickListener {
  final BillApplyActivity_ViewBinding binding;
  final BillApplyActivity activity;

  BillApplySecondClickListener(BillApplyActivity_ViewBinding binding,
      BillApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
