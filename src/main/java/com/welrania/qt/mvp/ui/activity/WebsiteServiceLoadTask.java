package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

/**
 * Delayed reload of website services. Unlike the share-park task, it has no empty check and always
 * shows the loaded state.
 */
class WebsiteServiceLoadTask implements Runnable {
  final WebsiteServiceActivity activity;
  final h_2 refreshLayout;

  WebsiteServiceLoadTask(WebsiteServiceActivity activity, h_2 refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Whatever BeanHolder returns goes straight into the adapter.
    activity.adapter.replaceData(BeanHolder.getWebsiteServices());
    refreshLayout.j();
    activity.loadDataLayout.setStatus(11);
    a_2.a(activity.getString(R.string.load_ok));
  }
}
