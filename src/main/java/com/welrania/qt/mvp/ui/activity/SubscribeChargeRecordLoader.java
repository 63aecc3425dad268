package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.core.support.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

class SubscribeChargeRecordLoader implements Runnable
{
  final SubscribeChargeRecordActivity activity;

  final h_2 refreshLayout;

  SubscribeChargeRecordLoader(final SubscribeChargeRecordActivity activity,
      final h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Uses the records already held in BeanHolder; when they are empty the empty status 12 is
    // shown instead of 11.
    if(CheckUtils.isNotEmpty(BeanHolder.getRecords())) {
      activity.adapter.setData(BeanHolder.getRecords());
      // The refresh is ended on both branches so the spinner never stays running.
      refreshLayout.j();
      activity.loadDataLayout.setStatus(11);
      a_2.a(activity.getString(R.string.load_ok));
    } else {
      refreshLayout.j();
      activity.loadDataLayout.setStatus(12);
    }
  }
}
