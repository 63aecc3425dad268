/*
 * Relays a debounced click to MeFragment.onViewClicked and passes along the clicked view.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment fragment;

  MeFragmentClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets the fragment tell several bound sources apart by id.
    fragment.onViewClicked(view);
  }
}
