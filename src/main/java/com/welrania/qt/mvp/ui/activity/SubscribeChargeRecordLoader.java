/*
 * Fills SubscribeChargeRecordActivity's list from the records held in BeanHolder and ends the
 * pull-to-refresh. Non-empty records are shown with the SUCCESS status and a load-ok snackbar;
 * otherwise the EMPTY status is shown. It reads the activity's adapter and loadDataLayout fields
 * directly, so both must be set before it runs.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.core.support.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class SubscribeChargeRecordLoader implements Runnable
{
  final SubscribeChargeRecordActivity activity;

  final RefreshLayout refreshLayout;

  SubscribeChargeRecordLoader(final SubscribeChargeRecordActivity activity,
      final RefreshLayout refreshLayout) {
    this.activity = activity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    if(CheckUtils.isNotEmpty(BeanHolder.getRecords())) {
      activity.adapter.setData(BeanHolder.getRecords());
      // finishRefresh is called on both branches, so the refresh indicator always stops whatever
      // the records hold.
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
      ArtUtils.snackbarText(activity.getString(R.string.load_ok));
    } else {
      refreshLayout.finishRefresh();
      activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }
  }
}
