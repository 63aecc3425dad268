package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.core.ui.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

/**
 * Fills SubscribeListActivity from BeanHolder once loading ends and stops the refresh layout
 * either way.
 */
class LoadSubscribeRunnable implements Runnable {
  final SubscribeListActivity activity;

  final h_2 refreshLayout;

  LoadSubscribeRunnable(SubscribeListActivity activity, h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // A null or empty list leaves the adapter unchanged and shows status 12 with no toast.
    if (CheckUtils.isListNotEmpty(BeanHolder.getList())) {
      activity.adapter.replaceData(BeanHolder.getList());
      // The refresh indicator is stopped on both paths, before the status changes.
      refreshLayout.j();
      activity.loadDataLayout.setStatus(11);
      a_2.a(activity.getString(R.string.load_ok));
      return;
    }
    refreshLayout.j();
    activity.loadDataLayout.setStatus(12);
  }
}
