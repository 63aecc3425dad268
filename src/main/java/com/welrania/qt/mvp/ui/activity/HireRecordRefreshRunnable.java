/*
 * Finishes a hire-record refresh: replaces HireRecordActivity's adapter data with BeanHolder's
 * items, stops the refresh animation, marks the load layout successful and shows a load-ok
 * snackbar.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class HireRecordRefreshRunnable implements Runnable {
  final HireRecordActivity activity;

  final RefreshLayout refreshLayout;

  HireRecordRefreshRunnable(HireRecordActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    activity.adapter.replaceData(BeanHolder.getItems());
    refreshLayout.finishRefresh();
    activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    ArtUtils.snackbarText(activity.getString(R.string.load_ok));
  }
}
