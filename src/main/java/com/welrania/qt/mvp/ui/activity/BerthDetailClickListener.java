/*
 * Forwards each click that passes Butter Knife's debounce to BerthDetailActivity.onViewClicked,
 * handing over the view so the activity can tell which control was tapped.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BerthDetailClickListener extends DebouncingOnClickListener {
  final BerthDetailActivity_ViewBinding binding;
  final BerthDetailActivity activity;

  BerthDetailClickListener(BerthDetailActivity_ViewBinding binding, BerthDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
