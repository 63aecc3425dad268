package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.app.common.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

/**
 * Runnable that reloads the berth list from BeanHolder, choosing loaded or empty status.
 */
class CarBerthManagerRefreshRunnable implements Runnable {
  final h_2 refreshLayout;
  final CarBerthManagerActivity activity;

  CarBerthManagerRefreshRunnable(CarBerthManagerActivity carBerthManagerActivity, h_2 refreshLayout) {
    this.activity = carBerthManagerActivity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    if (CheckUtils.isNotEmpty(BeanHolder.berthList())) {
      this.activity.adapter.setData(BeanHolder.berthList());
      // Refresh is finished on both branches, so the spinner stops whether or not data came back.
      this.refreshLayout.j();
      this.activity.loadDataLayout.setStatus(11);
      me.jessyan.art.c.a_2.a(this.activity.getString(R.string.load_ok));
      return;
    }
    this.refreshLayout.j();
    // Status 12 is the empty state; the adapter keeps its previous data on this path.
    this.activity.loadDataLayout.setStatus(12);
  }
}
