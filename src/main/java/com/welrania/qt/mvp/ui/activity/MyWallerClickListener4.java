/*
 * Passes clicks from a view bound by MyWallerActivity_ViewBinding, with quick repeat taps dropped,
 * on to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWallerClickListener4 extends DebouncingOnClickListener {
  final MyWallerActivity_ViewBinding binding;
  final MyWallerActivity activity;

  MyWallerClickListener4(MyWallerActivity_ViewBinding myWallerActivity_ViewBinding, MyWallerActivity myWallerActivity) {
    this.binding = myWallerActivity_ViewBinding;
    this.activity = myWallerActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
