/*
 * Routes a click from a view bound by CardPayActivity_ViewBinding to
 * CardPayActivity.onViewClicked, handing over the view that fired. The debouncing base class
 * filters rapid repeat taps.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardPayClickListener2 extends DebouncingOnClickListener {
  final CardPayActivity_ViewBinding binding;

  final CardPayActivity activity;

  CardPayClickListener2(CardPayActivity_ViewBinding binding, CardPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
