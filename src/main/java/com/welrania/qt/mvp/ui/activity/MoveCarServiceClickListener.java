/*
 * Debounced Butter Knife click handler for MoveCarServiceActivity: rapid repeat taps are dropped,
 * and each accepted tap hands its view to onViewClicked(View).
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCarServiceClickListener extends DebouncingOnClickListener {
  final MoveCarServiceActivity_ViewBinding binding;
  final MoveCarServiceActivity activity;

  MoveCarServiceClickListener(MoveCarServiceActivity_ViewBinding binding,
      MoveCarServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
