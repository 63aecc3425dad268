/*
 * Forwards a debounced click to ConfigActivity.onViewClicked(View), the overload that picks the
 * action from the clicked view's id, so one listener can serve several rows.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigExitClickListener extends DebouncingOnClickListener {
  final ConfigActivity_ViewBinding binding;
  final ConfigActivity activity;

  ConfigExitClickListener(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
