/*
 * Shows a coupon screen whose search bar serves as a button that opens TicketListActivity.
 * obtainPresenter builds the CouponAdapter and the ClubPresenter. initData relabels and recolors
 * the search bar, sets its click handler, sets up the list and the refresh listener, and attaches
 * the adapter. Load-more is switched off. The refresh, message and loading callbacks in this class
 * have empty bodies, so no code shown here loads coupons into the adapter.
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
import me.jessyan.art.utils.ArtUtils;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class PointTicketFragment extends BaseFragment<ClubPresenter> implements IView, OnRefreshListener {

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
    /**
     * Created in obtainPresenter with getActivity() and this fragment's child fragment manager.
     */
    private CouponAdapter adapter;

    /**
     * Sends the boolean extra "flag" set to true. It uses getActivity(), so it must run while the
     * fragment is attached.
     */
    private void jumpToTicketList() {
        Intent intent = new Intent(getActivity(), TicketListActivity.class);
        intent.putExtra("flag",true);
        ArtUtils.startActivity(getActivity(),intent);
    }

    public static PointTicketFragment newInstance() {
        return new PointTicketFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_ticket_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The search bar is relabelled and recolored here. The click handler is set on the whole
        // searchLayout, so a tap anywhere in it, not only on the text, opens the ticket list.
        tvSearch.setText("领取优惠券");
        searchLayout.setOnClickListener(v -> jumpToTicketList());
        tvSearch.setTextColor(ContextCompat.getColor(getActivity(),R.color.chocolate));
        ArtUtils.configRecyclerView(recyclerView,new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active. Load-more is disabled, and no load-more listener is
        // registered.
        swipeRefreshLayout.setEnableLoadMore(false);
        // The adapter comes from the obtainPresenter() factory, which runs before initData. Without that, a null
        // adapter would be set.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ClubPresenter obtainPresenter() {
        adapter = new CouponAdapter(getActivity(),getChildFragmentManager(),true);
        return new ClubPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
