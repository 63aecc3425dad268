/*
 * Sends clicks from a MoveCarServiceActivity view to the activity's onViewClicked after the
 * ButterKnife base class has filtered out rapid repeat taps on it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCarServiceClickListener22 extends DebouncingOnClickListener {
  final MoveCarServiceActivity_ViewBinding binding;
  final MoveCarServiceActivity activity;

  MoveCarServiceClickListener22(MoveCarServiceActivity_ViewBinding moveCarServiceActivity_ViewBinding, MoveCarServiceActivity moveCarServiceActivity) {
    this.binding = moveCarServiceActivity_ViewBinding;
    this.activity = moveCarServiceActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
