/*
 * Lists parking-reservation records through HireRecordAdapter3 and opens
 * SubscribeParkCarDetailActivity for a tapped record. The record goes under "detail" with
 * "postion" set to 1, which selects that screen's record branch. As on the site list screen, the
 * adapter is made in createPresenter and then used in initView. Each refresh posts a
 * LoadCompleteTask on the refresh layout's view after 1500 ms, and initView starts one straight
 * away.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.HireRecordAdapter3;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.SubscribeParkCarRecordPresenter;
import com.welrania.qt.mvp.temp.StopCarRecordBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 预约停车记录
 */
public class SubscribeParkCarRecordActivity extends BaseActivity<SubscribeParkCarRecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bound by its interface type, so the layout's view must implement RefreshLayout.
     */
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    /**
     * Assigned only in createPresenter; initView dereferences it, so it must exist by then.
     */
    HireRecordAdapter3 adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_park_car_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Both the listener and setAdapter need the adapter from createPresenter.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Calling onRefresh directly starts the first load without a pull gesture.
        onRefresh(swipeRefreshLayout);

    }

    @Override
    public SubscribeParkCarRecordPresenter createPresenter() {
        adapter = new HireRecordAdapter3(this);
        return new SubscribeParkCarRecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
    public void handleMessage(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void onClicked(View v, int action, String title) {
        switch (action){
            case 2:
                //点击了返回按钮
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The task is delayed 1500 ms on the refresh layout's view and receives this activity and
        // the refreshed layout.
        refreshLayout.getLayout().postDelayed(new LoadCompleteTask(this, refreshLayout), 1500L);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The cast assumes every adapter item is a StopCarRecordBean.
        StopCarRecordBean stopCarRecord = (StopCarRecordBean) item;
        Intent intent = new Intent(this,SubscribeParkCarDetailActivity.class);
        // 1 is the value SubscribeParkCarDetailActivity checks before reading "detail". The key
        // keeps the "postion" spelling that screen reads.
        intent.putExtra("postion",1);
        intent.putExtra("detail",stopCarRecord);
        ArtUtils.startActivity(this,intent);
    }
}
