/*
 * Hosts two swipeable pages, the club card list and the coupon list, under a tab strip, plus a
 * back button that closes the screen. initData needs tabLayout and viewPager to be bound already,
 * which ClubCardListActivity_ViewBinding does. Messages from the presenter are ignored, and its
 * errors show as a snackbar.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ClubCardListPresenter;
import com.welrania.qt.mvp.ui.fragment.ClubCardListFragment;
import com.welrania.qt.mvp.ui.fragment.ClubCouponFragment;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 会员卡: the club cards and the coupons, one tab each.
 */
public class ClubCardListActivity extends BaseActivity<ClubCardListPresenter> implements IView {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Holds the pages in pager order: index 0 is the card list and index 1 the coupons. initData
     * sets the tab titles by these same indexes.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_club_card_list;
    }

    @Override
    public ClubCardListPresenter createPresenter() {
        return new ClubCardListPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments.add(ClubCardListFragment.newInstance());
        fragments.add(ClubCouponFragment.newInstance());
        viewPager.setAdapter(new ClubCardListPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles must be set after
        // it or they would be replaced. getTabAt(1) returns null unless the adapter reports at
        // least two pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("会员卡");
        tabLayout.getTabAt(1).setText("电子券");
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
    }
}
