/*
 * Sends each debounced click on the bound view to ConfigActivity.onViewClicked with that view,
 * leaving the activity to decide what the click means.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigAutoInfoClickListener extends DebouncingOnClickListener {
  private final ConfigActivity_ViewBinding binding;
  private final ConfigActivity activity;

  ConfigAutoInfoClickListener(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
