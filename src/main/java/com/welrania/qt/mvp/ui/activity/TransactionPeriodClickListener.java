/*
 * Forwards a click on a view bound by TransactionPeriodActivity_ViewBinding to
 * TransactionPeriodActivity.onViewClicked with that view. The ButterKnife debouncing base class
 * filters out clicks arriving in quick succession.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransactionPeriodClickListener extends DebouncingOnClickListener {
  final TransactionPeriodActivity_ViewBinding binding;

  final TransactionPeriodActivity activity;

  TransactionPeriodClickListener(TransactionPeriodActivity_ViewBinding binding,
      TransactionPeriodActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
