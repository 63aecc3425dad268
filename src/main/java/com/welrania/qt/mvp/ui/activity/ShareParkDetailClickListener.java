/*
 * Relays a debounced click to ShareParkDetailActivity.onViewClicked, which takes no parameters, so
 * doClick discards the clicked view and only signals that a click happened.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareParkDetailClickListener extends DebouncingOnClickListener {
  final ShareParkDetailActivity_ViewBinding binding;
  final ShareParkDetailActivity activity;

  ShareParkDetailClickListener(ShareParkDetailActivity_ViewBinding binding,
      ShareParkDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
