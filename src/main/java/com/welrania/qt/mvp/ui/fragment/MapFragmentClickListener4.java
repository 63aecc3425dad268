/*
 * Forwards a debounced click on a MapFragment view to the fragment's no-argument onViewClicked.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentClickListener4 extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapFragmentClickListener4(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped because the fragment's handler takes no argument.
    fragment.onViewClicked();
  }
}
