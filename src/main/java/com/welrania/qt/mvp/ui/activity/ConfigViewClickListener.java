/*
 * Passes clicks to ConfigActivity.onViewClicked with the clicked view, after
 * DebouncingOnClickListener has dropped repeat clicks arriving before it re-enables clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigViewClickListener extends DebouncingOnClickListener {
  private ConfigActivity_ViewBinding binding;
  private ConfigActivity activity;

  ConfigViewClickListener(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
