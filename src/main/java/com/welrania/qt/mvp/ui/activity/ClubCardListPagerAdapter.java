package com.welrania.qt.mvp.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l;
import androidx.fragment.app.v;

class ClubCardListPagerAdapter extends v {
  final ClubCardListActivity activity;

  ClubCardListPagerAdapter(ClubCardListActivity activity, l fragmentManager) {
    super(fragmentManager);
    this.activity = activity;
  }

  @Override
  public Fragment c(int position) {
    return activity.fragments.get(position);
  }

  @Override
  public int a() {
    return activity.fragments.size();
  }
}
