/*
 * Forwards a click to ShareParkCarActivity.onViewClicked after DebouncingOnClickListener filters
 * rapid repeats; that handler takes no argument, so the clicked view is not passed on.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareParkCarClickListener extends DebouncingOnClickListener {
  final ShareParkCarActivity_ViewBinding binding;
  final ShareParkCarActivity activity;

  ShareParkCarClickListener(ShareParkCarActivity_ViewBinding binding,
      ShareParkCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
