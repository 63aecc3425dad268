/*
 * Forwards debounced clicks from a view wired by the MoveCarServiceActivity binding to the
 * activity's shared onViewClicked, which chooses what to do from the View passed in.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCarServiceClickListener2 extends DebouncingOnClickListener {
  final MoveCarServiceActivity_ViewBinding binding;
  final MoveCarServiceActivity activity;

  MoveCarServiceClickListener2(MoveCarServiceActivity_ViewBinding moveCarServiceActivity_ViewBinding, MoveCarServiceActivity moveCarServiceActivity) {
    this.binding = moveCarServiceActivity_ViewBinding;
    this.activity = moveCarServiceActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
