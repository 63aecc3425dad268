/*
 * ButterKnife debounced click listener that forwards each accepted click to
 * HomeItemFragment.onViewClicked. The base class drops rapid repeat clicks before doClick runs.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeItemClickListener extends DebouncingOnClickListener {
  final HomeItemFragment_ViewBinding binding;
  final HomeItemFragment fragment;

  HomeItemClickListener(HomeItemFragment_ViewBinding binding, HomeItemFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
