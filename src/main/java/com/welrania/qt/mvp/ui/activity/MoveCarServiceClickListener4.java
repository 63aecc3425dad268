/*
 * Passes clicks from a view bound by MoveCarServiceActivity_ViewBinding, with quick repeats
 * dropped by the base class, on to the activity's onViewClicked handler.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCarServiceClickListener4 extends DebouncingOnClickListener {
  final MoveCarServiceActivity_ViewBinding binding;
  final MoveCarServiceActivity activity;

  MoveCarServiceClickListener4(MoveCarServiceActivity_ViewBinding moveCarServiceActivity_ViewBinding, MoveCarServiceActivity moveCarServiceActivity) {
    this.binding = moveCarServiceActivity_ViewBinding;
    this.activity = moveCarServiceActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
