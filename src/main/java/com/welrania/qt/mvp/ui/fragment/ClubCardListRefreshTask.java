/*
 * Finishes a pull-to-refresh on a ClubCardListFragment. It swaps the fragment adapter's rows for
 * BeanHolder.getClubCardList(), ends the refresh animation, marks the load layout as successful
 * and shows a snackbar.
 */
package com.welrania.qt.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

class ClubCardListRefreshTask implements Runnable {
  final ClubCardListFragment fragment;
  final RefreshLayout refreshLayout;

  ClubCardListRefreshTask(ClubCardListFragment fragment, RefreshLayout refreshLayout) {
    this.fragment = fragment;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void run() {
    // When the fragment is not added or has no view, the UI work is skipped, so a late run touches
    // no views.
    if (!fragment.isAdded() || fragment.getView() == null) {
      return;
    }
    fragment.adapter.replaceData(BeanHolder.getClubCardList());
    refreshLayout.finishRefresh();
    fragment.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
    me.jessyan.art.utils.ArtUtils.snackbarText(fragment.getString(R.string.load_ok));
  }
}
