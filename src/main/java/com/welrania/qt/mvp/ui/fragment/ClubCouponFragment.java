/*
 * Coupon screen made of a TabLayout tied to a ViewPager whose pages come from a
 * TicketPagerAdapter. obtainPresenter() builds the adapter, initView inflates the layout and looks
 * up the two views, and initData attaches the adapter and links the tabs. initData therefore needs
 * the views and the adapter to exist already. Messages from the presenter have no cases to match,
 * and the loading hooks do nothing.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrania.qt.adapter.TicketPagerAdapter;
import com.welrania.qt.mvp.presenter.ClubCouponFragPresenter;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 电子券列表界面
 */
public class ClubCouponFragment extends BaseFragment<ClubCouponFragPresenter> implements IView {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private TicketPagerAdapter pagerAdapter;
    private View rootView;

    public static ClubCouponFragment newInstance() {
        return new ClubCouponFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the inflated view is returned to the caller rather than
        // added to the container here.
        rootView = inflater.inflate(R.layout.fragment_club_coupon_layout, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // pagerAdapter comes from obtainPresenter(), which must run first or a null adapter is set here.
        viewPager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's pages and titles, so this call must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public ClubCouponFragPresenter obtainPresenter() {
        // Using the child fragment manager makes the page fragments children of this fragment, so
        // they follow its lifecycle.
        pagerAdapter = new TicketPagerAdapter(getChildFragmentManager());

        return new ClubCouponFragPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        // The switch has no cases, so every message that reaches this view is ignored.
        switch (message.what) {
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
