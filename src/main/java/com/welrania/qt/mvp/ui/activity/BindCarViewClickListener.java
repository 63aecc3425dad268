/*
 * Forwards debounced clicks on views bound for BindCarActivity to that activity's onViewClicked.
 * The binding reference is stored but never read by doClick.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCarViewClickListener extends DebouncingOnClickListener {
  final BindCarActivity_ViewBinding binding;

  final BindCarActivity activity;

  BindCarViewClickListener(BindCarActivity_ViewBinding binding, BindCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
