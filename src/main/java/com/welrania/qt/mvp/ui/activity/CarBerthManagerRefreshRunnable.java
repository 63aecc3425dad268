/*
 * Finishes a pull-to-refresh on the berth manager screen by reading BeanHolder.berthList(): a
 * non-empty list fills the adapter, sets SUCCESS and shows the load-ok snackbar, while an empty
 * one sets EMPTY.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

class CarBerthManagerRefreshRunnable implements Runnable {
  final RefreshLayout refreshLayout;
  final CarBerthManagerActivity activity;

  CarBerthManagerRefreshRunnable(CarBerthManagerActivity carBerthManagerActivity, RefreshLayout refreshLayout) {
    this.activity = carBerthManagerActivity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    if (CheckUtils.isNotEmpty(BeanHolder.berthList())) {
      this.activity.adapter.setData(BeanHolder.berthList());
      this.refreshLayout.finishRefresh();
      this.activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
      me.jessyan.art.utils.ArtUtils.snackbarText(this.activity.getString(R.string.load_ok));
      return;
    }
    // Both branches call finishRefresh, so the refresh indicator stops either way; this branch
    // leaves the adapter untouched, so it keeps whatever data it held before.
    this.refreshLayout.finishRefresh();
    this.activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
  }
}
