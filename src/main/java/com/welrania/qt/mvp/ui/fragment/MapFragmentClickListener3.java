/*
 * Passes every click that gets through to MapFragment.onViewClicked. The debouncing ButterKnife
 * base class first suppresses quick repeated taps.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentClickListener3 extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapFragmentClickListener3(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
