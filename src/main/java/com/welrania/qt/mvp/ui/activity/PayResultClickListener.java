/*
 * Sends a click from a view bound by PayResultActivity_ViewBinding to
 * PayResultActivity.onViewClicked, which takes no argument. The ButterKnife base class drops rapid
 * repeats.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultClickListener extends DebouncingOnClickListener {
  final PayResultActivity_ViewBinding binding;

  final PayResultActivity activity;

  PayResultClickListener(PayResultActivity_ViewBinding binding, PayResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
