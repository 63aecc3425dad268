/*
 * Forwards a click on a view bound by CarManagerActivity_ViewBinding to
 * CarManagerActivity.onViewClicked, which takes no argument. The debouncing base class filters out
 * rapid repeat clicks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarManagerClickListener extends DebouncingOnClickListener {
  final CarManagerActivity_ViewBinding binding;

  final CarManagerActivity activity;

  CarManagerClickListener(CarManagerActivity_ViewBinding binding, CarManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
