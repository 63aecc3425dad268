/*
 * Hands a debounced click to MapFragment.onViewClicked with the clicked view; the debouncing base
 * class ignores a second click that arrives before the first is processed.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentSearchClickListener extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;

  final MapFragment fragment;

  MapFragmentSearchClickListener(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
