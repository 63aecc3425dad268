/*
 * Relays a click, after DebouncingOnClickListener filters rapid repeats, to
 * BillApplyActivity.onViewClicked along with the clicked view, using the binding and activity it
 * was built with.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplyFirstClickListener extends DebouncingOnClickListener {
  final BillApplyActivity_ViewBinding binding;
  final BillApplyActivity activity;

  BillApplyFirstClickListener(BillApplyActivity_ViewBinding binding,
      BillApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
