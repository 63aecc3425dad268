/*
 * Runnable that finishes a share park refresh. When BeanHolder.getSharePark has items, it fills
 * the activity's adapter from that list and marks the load layout SUCCESS; otherwise it marks the
 * layout EMPTY.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class ShareParkLoadTask implements Runnable {
  final ShareParkCarActivity activity;
  final RefreshLayout refreshLayout;

  ShareParkLoadTask(ShareParkCarActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    if (CheckUtils.hasItems(BeanHolder.getSharePark())) {
      activity.adapter.replaceData(BeanHolder.getSharePark());
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
      ArtUtils.snackbarText(activity.getString(R.string.load_ok));
    } else {
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }
  }
}
