/*
 * Forwards a debounced click from a MapPartkFragment view to that fragment's no-argument
 * onViewClicked handler.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapPartkFragmentClickListener extends DebouncingOnClickListener {
  final MapPartkFragment_ViewBinding binding;

  final MapPartkFragment fragment;

  MapPartkFragmentClickListener(MapPartkFragment_ViewBinding binding, MapPartkFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view parameter is discarded, since the handler cannot tell which view was clicked.
    fragment.onViewClicked();
  }
}
