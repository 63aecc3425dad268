/*
 * Debounced click listener that forwards a tap on its view to HomeSwitchFragment.onViewClicked,
 * which takes no argument, so that handler cannot tell views apart.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSwitchClickListener extends DebouncingOnClickListener {
  final HomeSwitchFragment_ViewBinding binding;
  final HomeSwitchFragment fragment;

  HomeSwitchClickListener(HomeSwitchFragment_ViewBinding binding, HomeSwitchFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
