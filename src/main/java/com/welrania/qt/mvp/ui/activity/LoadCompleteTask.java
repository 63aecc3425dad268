/*
 * Completes a pull-to-refresh on the record screen. It loads the records held by BeanHolder into
 * the activity's adapter, stops the refresh spinner, marks the load layout as a success and shows
 * a snackbar.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

class LoadCompleteTask implements Runnable {
  final SubscribeParkCarRecordActivity activity;

  final RefreshLayout refreshLayout;

  LoadCompleteTask(SubscribeParkCarRecordActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    activity.adapter.setRecords(BeanHolder.getRecords());
    refreshLayout.finishRefresh();
    activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    me.jessyan.art.utils.ArtUtils.snackbarText(activity.getString(R.string.load_ok));
  }
}
