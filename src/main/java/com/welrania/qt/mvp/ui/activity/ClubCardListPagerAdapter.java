/*
 * Serves ClubCardListActivity's fragments list to a pager. The page count is the list's size and
 * page n is the list's n-th fragment, so every call reads whatever the list holds at that moment.
 */
package com.welrania.qt.mvp.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class ClubCardListPagerAdapter extends FragmentPagerAdapter {
  final ClubCardListActivity activity;

  ClubCardListPagerAdapter(ClubCardListActivity activity, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    return activity.fragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }
}
