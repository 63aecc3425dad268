package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

/**
 * Delayed refresh for the share-park list. It fills the list from BeanHolder, or shows the empty
 * state.
 */
class ShareParkLoadTask implements Runnable {
  final ShareParkCarActivity activity;
  final h_2 refreshLayout;

  ShareParkLoadTask(ShareParkCarActivity activity, h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // With no items, the old adapter data is left as it is and only the status changes.
    if (CheckUtils.hasItems(BeanHolder.getSharePark())) {
      activity.adapter.replaceData(BeanHolder.getSharePark());
      // The refresh animation is stopped on both paths, so the spinner never stays on.
      refreshLayout.j();
      activity.loadDataLayout.setStatus(11);
      a_2.a(activity.getString(R.string.load_ok));
    } else {
      refreshLayout.j();
      activity.loadDataLayout.setStatus(12);
    }
  }
}
