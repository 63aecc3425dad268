/*
 * Passes a click on a view bound by AddBerthActivity_ViewBinding to AddBerthActivity.onViewClicked
 * along with the clicked view. The debouncing base class filters rapid repeat clicks first.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBerthClickListener extends DebouncingOnClickListener {
  final AddBerthActivity_ViewBinding binding;

  final AddBerthActivity activity;

  AddBerthClickListener(AddBerthActivity_ViewBinding binding, AddBerthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
