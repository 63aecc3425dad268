/*
 * Relays debounced clicks from one MoveCarServiceActivity view into onViewClicked on the activity;
 * that single handler serves every such listener and branches on the View.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCarServiceClickListener3 extends DebouncingOnClickListener {
  final MoveCarServiceActivity_ViewBinding binding;
  final MoveCarServiceActivity activity;

  MoveCarServiceClickListener3(MoveCarServiceActivity_ViewBinding moveCarServiceActivity_ViewBinding, MoveCarServiceActivity moveCarServiceActivity) {
    this.binding = moveCarServiceActivity_ViewBinding;
    this.activity = moveCarServiceActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
