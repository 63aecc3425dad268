/*
 * Click listener that hands each click it receives to MapFragment.onViewClicked. Its debouncing
 * base class filters rapid repeated taps first.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentClickListener extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapFragmentClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
