/*
 * Forwards a click on a view bound by CertificationActivity_ViewBinding to
 * CertificationActivity.onViewClicked with that view. The debouncing base class drops clicks that
 * arrive in quick succession.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificationClickListener extends DebouncingOnClickListener {
  final CertificationActivity_ViewBinding binding;

  final CertificationActivity activity;

  CertificationClickListener(CertificationActivity_ViewBinding binding,
      CertificationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
