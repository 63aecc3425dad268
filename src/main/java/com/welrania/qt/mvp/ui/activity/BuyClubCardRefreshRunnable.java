/*
 * Finishes a pull-to-refresh on the club card screen by reloading the activity's adapter from
 * BeanHolder, stopping the refresh animation, marking the load layout successful and showing the
 * load-ok snackbar.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

class BuyClubCardRefreshRunnable implements Runnable {
  final RefreshLayout refreshLayout;
  final BuyClubCardActivity activity;

  BuyClubCardRefreshRunnable(BuyClubCardActivity buyClubCardActivity, RefreshLayout refreshLayout) {
    this.activity = buyClubCardActivity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // No emptiness check comes first, so an empty club card list still ends in the SUCCESS state.
    this.activity.adapter.setData(BeanHolder.clubCardList());
    this.refreshLayout.finishRefresh();
    this.activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    me.jessyan.art.utils.ArtUtils.snackbarText(this.activity.getString(R.string.load_ok));
  }
}
