package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.base.list.data.BeanHolder;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

/**
 * Fills the list from BeanHolder, ends the refresh and sets status 11, the same status the
 * notification screen uses for loaded data.
 */
class HireRecordRefreshRunnable implements Runnable {
  final HireRecordActivity activity;

  final h_2 refreshLayout;

  HireRecordRefreshRunnable(HireRecordActivity activity, h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    activity.adapter.replaceData(BeanHolder.getItems());
    refreshLayout.j();
    activity.loadDataLayout.setStatus(11);
    a_2.a(activity.getString(R.string.load_ok));
  }
}
