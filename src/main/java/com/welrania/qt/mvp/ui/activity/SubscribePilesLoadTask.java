/*
 * Runnable that fills a SubscribePilesActivity list from the beans held by BeanHolder, reading the
 * activity's adapter and loadDataLayout fields directly. Both branches finish the refresh layout,
 * so the pull animation always stops. When there are beans, the list is shown with a load_ok
 * snackbar; otherwise the empty state is shown.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class SubscribePilesLoadTask implements Runnable {
  final SubscribePilesActivity activity;
  final RefreshLayout refreshLayout;

  SubscribePilesLoadTask(SubscribePilesActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    if(CheckUtils.isNotEmpty(BeanHolder.getBeans())) {
      activity.adapter.setData(BeanHolder.getBeans());
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
      ArtUtils.snackbarText(activity.getString(R.string.load_ok));
    } else {
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }
  }
}
