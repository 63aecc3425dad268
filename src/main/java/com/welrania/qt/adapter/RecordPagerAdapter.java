/*
 * Supplies the two tabs of the parking record screen. Position 0 creates the unpaid-orders
 * fragment and position 1 the all-records fragment, with tab titles taken from the static titles
 * array.
 */
package com.welrania.qt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrania.qt.mvp.ui.fragment.AllRecordFragment;
import com.welrania.qt.mvp.ui.fragment.UnpaidFragment;

public class RecordPagerAdapter extends FragmentPagerAdapter {


    public RecordPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount follows titles.length, so a title added without a matching case makes getItem
        // return null for that position.
        switch (position) {
            case 0:
                return UnpaidFragment.newInstance();
            case 1:
                return AllRecordFragment.newInstance();
        }
        return null;
    }

    private static final String[] titles = {"待支付","全部"};
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
