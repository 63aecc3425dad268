package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.common.ui.data.BeanHolder;
import com.welrania.taicangtc.R;

/**
 * Runnable that applies the records held in BeanHolder to the record list and ends the
 * pull-to-refresh state.
 */
class LoadCompleteTask implements Runnable {
  final SubscribeParkCarRecordActivity activity;

  final h_2 refreshLayout;

  LoadCompleteTask(SubscribeParkCarRecordActivity activity, h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // The list is filled before the loading status changes so the content shown is already
    // current.
    activity.adapter.setRecords(BeanHolder.getRecords());
    refreshLayout.j();
    activity.loadDataLayout.setStatus(11);
    me.jessyan.art.c.a_2.a(activity.getString(R.string.load_ok));
  }
}
