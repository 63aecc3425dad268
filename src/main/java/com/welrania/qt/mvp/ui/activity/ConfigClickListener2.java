/*
 * Passes a click on one of ConfigActivity's bound views to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigClickListener2 extends DebouncingOnClickListener {
  final ConfigActivity_ViewBinding binding;
  final ConfigActivity activity;

  ConfigClickListener2(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs after the debouncing superclass has accepted the click.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
