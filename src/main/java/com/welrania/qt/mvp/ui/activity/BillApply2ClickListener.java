/*
 * Forwards a click to BillApply2Activity.onViewClicked after DebouncingOnClickListener filters
 * rapid repeats; that handler takes no argument, so the clicked view is not passed on.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApply2ClickListener extends DebouncingOnClickListener {
  final BillApply2Activity_ViewBinding binding;
  final BillApply2Activity activity;

  BillApply2ClickListener(BillApply2Activity_ViewBinding binding,
      BillApply2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
