/*
 * Sends each click that ButterKnife's DebouncingOnClickListener lets through to
 * BillApplyResultActivity.onViewClicked, so a rapid repeat tap before the debounce resets reaches
 * the activity only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplyResultClickListener extends DebouncingOnClickListener {
  final BillApplyResultActivity_ViewBinding binding;
  final BillApplyResultActivity activity;

  BillApplyResultClickListener(BillApplyResultActivity_ViewBinding binding,
      BillApplyResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
