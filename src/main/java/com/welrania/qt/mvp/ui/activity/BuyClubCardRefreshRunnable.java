package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.app.common.data.BeanHolder;
import com.welrania.taicangtc.R;

/**
 * Runnable that reloads the club card list from BeanHolder and ends the pull-to-refresh.
 */
class BuyClubCardRefreshRunnable implements Runnable {
  final h_2 refreshLayout;
  final BuyClubCardActivity activity;

  BuyClubCardRefreshRunnable(BuyClubCardActivity buyClubCardActivity, h_2 refreshLayout) {
    this.activity = buyClubCardActivity;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    this.activity.adapter.setData(BeanHolder.clubCardList());
    // Stops the refresh animation before the status switch, so the spinner never stays up over
    // loaded content.
    this.refreshLayout.j();
    // Status 11 is the loaded state; unlike the berth refresh, no empty check is made, so an empty
    // list still shows as loaded.
    this.activity.loadDataLayout.setStatus(11);
    me.jessyan.art.c.a_2.a(this.activity.getString(R.string.load_ok));
  }
}
