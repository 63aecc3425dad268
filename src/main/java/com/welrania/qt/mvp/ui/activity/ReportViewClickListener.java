/*
 * Passes clicks to ReportActivity.onViewClicked with the clicked view, after
 * DebouncingOnClickListener has dropped repeat clicks arriving before it re-enables clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportViewClickListener extends DebouncingOnClickListener {
  private ReportActivity_ViewBinding binding;
  private ReportActivity activity;

  ReportViewClickListener(ReportActivity_ViewBinding binding, ReportActivity activity ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
