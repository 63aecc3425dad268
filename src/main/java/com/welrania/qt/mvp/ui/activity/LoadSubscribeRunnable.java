/*
 * Copies the list held in BeanHolder into the subscribe list activity's adapter and ends the
 * pull-to-refresh. The load layout then switches to success or empty, depending on whether that
 * list has items.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class LoadSubscribeRunnable implements Runnable {
  final SubscribeListActivity activity;

  final RefreshLayout refreshLayout;

  LoadSubscribeRunnable(SubscribeListActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // A non-empty list replaces the adapter data and shows a snackbar. Otherwise only the refresh
    // is stopped and the empty state is shown, and replaceData is not called, so the adapter keeps
    // its current rows.
    if (CheckUtils.isListNotEmpty(BeanHolder.getList())) {
      activity.adapter.replaceData(BeanHolder.getList());
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
      ArtUtils.snackbarText(activity.getString(R.string.load_ok));
      return;
    }
    refreshLayout.finishRefresh();
    activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
  }
}
