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

import me.jessyan.art.base.b_2;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.d_2;

/**
 * 电子券列表界面
 */
public class ClubCouponFragment extends b_2<ClubCouponFragPresenter> implements d_2 {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private TicketPagerAdapter pagerAdapter;
    private View rootView;

    public static ClubCouponFragment newInstance() {
        return new ClubCouponFragment();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are found by hand instead of through view binding, so these fields are set
        // only once this method has run.
        rootView = inflater.inflate(R.layout.fragment_club_coupon_layout, container, false);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        return rootView;
    }

    @Override
    public void a(Bundle savedInstanceState) {

        // pagerAdapter comes from a(), which must run first or a null adapter is set here.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public ClubCouponFragPresenter a() {
        // Child fragment manager, so the tab pages live and die with this fragment.
        pagerAdapter = new TicketPagerAdapter(getChildFragmentManager());

        return new ClubCouponFragPresenter(me.jessyan.art.c.a_2.a(getActivity()));
    }

    @Override
    public void a(String message) {
        me.jessyan.art.c.a_2.a(message);
    }

    @Override
    public void a(Message message) {
        // No message codes are handled, so presenter replies have no effect here.
        switch (message.e) {
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

}
