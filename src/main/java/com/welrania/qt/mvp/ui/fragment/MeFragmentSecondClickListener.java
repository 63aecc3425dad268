/*
 * Relays a debounced click on another MeFragment view to the same shared onViewClicked handler.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeFragmentSecondClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment fragment;

  MeFragmentSecondClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's handler, not this listener, decides what happens, based on the view passed
    // in.
    fragment.onViewClicked(view);
  }
}
