/*
 * Shows a full-screen guide. On setup it hides the system bars through the inherited immersionBar,
 * then fills the NoScrollViewPager with TourPagerAdapter pages. It has no presenter, and it
 * registers itself as the page-change listener but does not act on any page event.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.TourPagerAdapter;
import com.welrania.qt.mvp.ui.widget.NoScrollViewPager;
import com.welrania.taicangtc.R;

/**
 * 引导页
 */
public class TourGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Override
    public void initData(Bundle savedInstanceState) {

        // reset() clears earlier bar settings before the bars are hidden, and init() applies the
        // new settings.
        immersionBar.reset()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init();

        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // The layout must hold vp_start_welcome as a NoScrollViewPager, or the cast fails.
        NoScrollViewPager vpStartWelcome = (NoScrollViewPager) findViewById(R.id.vp_start_welcome);
        // The adapter is given the pager itself as well as this activity.
        vpStartWelcome.setAdapter(new TourPagerAdapter(this, vpStartWelcome));
        vpStartWelcome.addOnPageChangeListener(this);
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        // Returns null because the screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_tour_guide;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }


}
