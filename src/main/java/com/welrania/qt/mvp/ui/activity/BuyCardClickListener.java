/*
 * Passes each debounced click on to BuyCardActivity.onViewClicked(). That handler takes no view
 * argument, so it cannot tell which view was pressed.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCardClickListener extends DebouncingOnClickListener {
  final BuyCardActivity_ViewBinding binding;

  final BuyCardActivity activity;

  BuyCardClickListener(BuyCardActivity_ViewBinding binding, BuyCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
