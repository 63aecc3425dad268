/*
 * Sends each debounced click to the no-argument ConfigActivity.onViewClicked, so the handler gets
 * no view and cannot tell from its arguments which view fired.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigCarNumClickListener extends DebouncingOnClickListener {
  private final ConfigActivity_ViewBinding binding;
  private final ConfigActivity activity;

  ConfigCarNumClickListener(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
