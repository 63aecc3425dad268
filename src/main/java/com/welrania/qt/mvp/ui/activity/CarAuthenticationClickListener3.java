/*
 * Routes debounced clicks from a CarAuthenticationActivity view into the activity's single
 * onViewClicked method, which must identify the source by the View argument, since every listener
 * here forwards the same way.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarAuthenticationClickListener3 extends DebouncingOnClickListener {
  final CarAuthenticationActivity_ViewBinding binding;
  final CarAuthenticationActivity activity;

  CarAuthenticationClickListener3(CarAuthenticationActivity_ViewBinding carAuthenticationActivity_ViewBinding, CarAuthenticationActivity carAuthenticationActivity) {
    this.binding = carAuthenticationActivity_ViewBinding;
    this.activity = carAuthenticationActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
