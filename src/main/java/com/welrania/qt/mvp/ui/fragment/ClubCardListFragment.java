/*
 * Shows a club-card list whose header text opens BuyClubCardActivity. Every refresh posts a
 * ClubCardListRefreshTask on the refresh layout's view with a 1.5 second delay instead of calling
 * the presenter directly. That includes the first refresh, started from initData. Load-more is
 * switched off. The adapter is built in obtainPresenter and attached in initData, so
 * obtainPresenter has to run first.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ClubCardAdapter;
import com.welrania.qt.mvp.presenter.ClubCardFragPresenter;
import com.welrania.qt.mvp.ui.activity.BuyClubCardActivity;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class ClubCardListFragment extends BaseFragment<ClubCardFragPresenter> implements IView, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    ClubCardAdapter adapter;

    private void openBuyClubCard(){
        Intent buyclubcard = new Intent(getActivity(), BuyClubCardActivity.class);
        ArtUtils.startActivity(getActivity(),buyclubcard);
    }

    public static ClubCardListFragment newInstance() {
        return new ClubCardListFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club_card_layout, container, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The task receives this fragment and the layout and runs 1500 ms later on the main
        // thread. The refreshLayout used here is the listener argument, which shadows the field.
        refreshLayout.getLayout().postDelayed(new ClubCardListRefreshTask(this , refreshLayout),1500);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvSearch.setText("购买会员卡");
        tvSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.chocolate));
        // The search text view acts as a buy button whose click starts BuyClubCardActivity.
        tvSearch.setOnClickListener(v -> openBuyClubCard());
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(ClubCardListFragment.this);
        // Only pull-down refresh is used; nothing here pages the list.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        // Starts the first load at once, without waiting for a pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public ClubCardFragPresenter obtainPresenter() {
        adapter = new ClubCardAdapter(getActivity(),true);
        return new ClubCardFragPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Every message is ignored: what 0 has an empty case and other codes match nothing.
        switch (message.what) {
            case 0:
                break;
        }
    }

    /**
     * No loading dialog is shown or hidden for this list.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
