/*
 * Forwards a click on a view bound by AddBerth2Activity_ViewBinding to
 * AddBerth2Activity.onViewClicked, which takes no argument, so the clicked view is dropped.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBerth2ClickListener extends DebouncingOnClickListener {
  final AddBerth2Activity_ViewBinding binding;

  final AddBerth2Activity activity;

  AddBerth2ClickListener(AddBerth2Activity_ViewBinding binding, AddBerth2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
