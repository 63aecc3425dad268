package com.welrania.qt.mvp.ui.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.app.common.bean.BeanHolder;
import com.welrania.taicangtc.R;

/**
 * Posted work that finishes a club-card refresh from data already held in BeanHolder, without a
 * new request.
 */
class ClubCardListRefreshTask implements Runnable {
  final ClubCardListFragment fragment;
  final h_2 refreshLayout;

  ClubCardListRefreshTask(ClubCardListFragment fragment, h_2 refreshLayout) {
    this.fragment = fragment;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // Rows are replaced first, then the refresh is finished and the content status is set, so the
    // spinner stops on the new data.
    fragment.adapter.replaceData(BeanHolder.getClubCardList());
    refreshLayout.j();
    fragment.loadDataLayout.setStatus(11);
    me.jessyan.art.c.a_2.a(fragment.getString(R.string.load_ok));
  }
}
