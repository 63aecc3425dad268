/*
 * Runnable that ends a website service refresh: it replaces the activity adapter's data with
 * BeanHolder.getWebsiteServices, stops the refresh indicator and reports success.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class WebsiteServiceLoadTask implements Runnable {
  final WebsiteServiceActivity activity;
  final RefreshLayout refreshLayout;

  WebsiteServiceLoadTask(WebsiteServiceActivity activity, RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Unlike ShareParkLoadTask, there is no empty check here: the status is set to SUCCESS and the
    // load message shows whatever the list contains.
    activity.adapter.replaceData(BeanHolder.getWebsiteServices());
    refreshLayout.finishRefresh();
    activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    ArtUtils.snackbarText(activity.getString(R.string.load_ok));
  }
}
