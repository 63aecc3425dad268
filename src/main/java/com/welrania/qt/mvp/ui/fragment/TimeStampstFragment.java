/*
 * Shows a coupon list under a search-style bar that reads as a claim-coupons button and opens
 * TicketListActivity when tapped. obtainPresenter() creates the CouponAdapter. initData then sets
 * the bar's text, colour and click handler, configures the list, turns off load-more and attaches
 * the adapter. No request is made to the presenter in this class, and handleMessage and
 * showMessage ignore what they receive, so rows can only come from the adapter itself.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.CouponAdapter;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.activity.TicketListActivity;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class TimeStampstFragment extends BaseFragment<ClubPresenter> implements IView, OnRefreshListener {

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    private CouponAdapter adapter;

    public static TimeStampstFragment newInstance() {
        return new TimeStampstFragment();
    }

    private void openTicketList() {
        Intent intent = new Intent(getActivity(), TicketListActivity.class);
        // The flag goes in as a boolean extra, so TicketListActivity must read it as a boolean.
        intent.putExtra("flag", false);
        me.jessyan.art.utils.ArtUtils.startActivity(getActivity(), intent);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_time_stampst_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setText("领取优惠券");
        // The whole bar, not just its text, takes the tap.
        searchLayout.setOnClickListener(v -> openTicketList());
        //设置字体颜色
        tvSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.chocolate));

        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        // Only the refresh listener is registered, and onRefresh(RefreshLayout) below is empty, so a pull does not
        // reload anything.
        swipeRefreshLayout.setOnRefreshListener(this);
        // With load-more off, the list never asks for further pages.
        swipeRefreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ClubPresenter obtainPresenter() {
        // Built here because initData(Bundle) sets this adapter on the list, so this method must run
        // before initData(Bundle); the adapter gets the child fragment manager so anything it shows is
        // owned by this fragment.
        adapter = new CouponAdapter(getActivity(), getChildFragmentManager(),true);
        return new ClubPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * Presenter messages are dropped here rather than shown.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * The body is empty, so any reply sent to this view has no effect.
     */
    @Override
    public void handleMessage(Message message) {

    }

    /**
     * No loading indicator is shown or hidden on this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

}
