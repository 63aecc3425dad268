/*
 * Supplies a two-page ticket pager: the titles array fixes the page count and tab labels, and
 * getItem builds a new fragment for each position.
 */
package com.welrania.qt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrania.qt.mvp.ui.fragment.PointTicketFragment;
import com.welrania.qt.mvp.ui.fragment.TimeStampstFragment;

public class TicketPagerAdapter extends FragmentPagerAdapter {

    /**
     * Title order must match the getItem cases: index 0 is the point ticket page and index 1 the
     * timestamp page.
     */
    private static final String[] titles = {"点券", "次券"};

    public TicketPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PointTicketFragment.newInstance();
            case 1:
                return TimeStampstFragment.newInstance();
            default:
                // The pager only asks for positions below getCount, which is 2, so any position
                // beyond 1 gets null.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
