/*
 * Lists club cards in a pull-to-refresh list. The adapter is created in createPresenter and
 * attached to the RecyclerView in initData, so that order must hold. initData turns off load-more
 * and calls onRefresh once at start; each refresh posts a runnable 1500 ms later on the refresh
 * layout's view. The loading and presenter-message callbacks are left empty, and only the title
 * bar's action 2 is handled.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ClubCardAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ClubCardListPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 购买会员卡: the club cards on sale.
 */
public class BuyClubCardActivity extends BaseActivity<ClubCardListPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;

    ClubCardAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_club_card;
    }

    @Override
    public ClubCardListPresenter createPresenter() {
        // Created here and attached in initData, so this must run before initData or the list gets
        // a null adapter.
        adapter = new ClubCardAdapter(this, false);
        return new ClubCardListPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is offered, so the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The work is deferred 1500 ms through the layout view's handler; the runnable receives
        // this activity and the layout that started the refresh.
        refreshLayout.getLayout().postDelayed(new BuyClubCardRefreshRunnable(this, refreshLayout), 1500);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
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
