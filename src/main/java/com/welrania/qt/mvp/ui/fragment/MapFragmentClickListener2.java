/*
 * Forwards each click that reaches it to MapFragment.onViewClicked. The ButterKnife debouncing
 * base class first drops rapid repeated taps.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentClickListener2 extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapFragmentClickListener2(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
