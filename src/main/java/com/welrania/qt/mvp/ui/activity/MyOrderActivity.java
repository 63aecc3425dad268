/*
 * Shows the user's orders as tabbed pages. A RecordPagerAdapter made in createPresenter is set on
 * the ViewPager in initData, and setupWithViewPager lets the TabLayout take its tabs from that
 * pager. The status bar colour changes half a second after setup through a Handler whose pending
 * callbacks onDestroy removes. Title bar action 2 closes the screen; the loading and message
 * callbacks do nothing.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.welrania.qt.adapter.RecordPagerAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.RecordPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private RecordPagerAdapter pagerAdapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
            default:
        }
    }

    /**
     * Created with the activity. onDestroy clears all of its pending callbacks, so the delayed
     * status bar change cannot run after the screen is destroyed.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs 500 ms later on the handler. immersionBar is not declared in this class.
        mHandler.postDelayed(() -> {
            immersionBar.statusBarColor(R.color.chocolate).init();
        }, 500);

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public RecordPresenter createPresenter() {
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {

    }
}
