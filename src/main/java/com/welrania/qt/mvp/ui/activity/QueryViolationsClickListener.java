/*
 * Forwards a click on a view bound by QueryViolationsActivity_ViewBinding to
 * QueryViolationsActivity.onViewClicked, which takes no argument. The debouncing base class
 * filters rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryViolationsClickListener extends DebouncingOnClickListener {
  final QueryViolationsActivity_ViewBinding binding;

  final QueryViolationsActivity activity;

  QueryViolationsClickListener(QueryViolationsActivity_ViewBinding binding,
      QueryViolationsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
