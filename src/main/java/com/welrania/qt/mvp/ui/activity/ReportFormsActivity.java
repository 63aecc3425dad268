/*
 * Shows the report list: the activity wires the title bar, a pull-to-refresh layout and a
 * RecyclerView backed by ReportFormsAdapter2, then starts a refresh as soon as the screen opens.
 * Each refresh posts a ReportRefreshTask, built with this activity and the refresh layout, to run
 * 500 ms later. The adapter is built in createPresenter and attached in initData, so
 * createPresenter must run first.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ReportFormsAdapter2;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ReportFormsPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 我的报表: the rent entries of a shared berth, filled by ReportRefreshTask.
 */
public class ReportFormsActivity extends BaseActivity<ReportFormsPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener {

    CommonTitleBar titlebar;
    RefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LoadDataLayout loadDataLayout;
    ReportFormsAdapter2 adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_report_forms;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar = findViewById(R.id.titlebar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        loadDataLayout = findViewById(R.id.loadDataLayout);
        titlebar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // autoRefresh starts the refresh animation and calls onRefresh below, so the first load
        // needs no pull from the user; the listener must be set on the line before for that call
        // to arrive.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public ReportFormsPresenter createPresenter() {
        // Built here rather than in initData because initData attaches it to the list; if it were
        // still null there, the list would have no adapter.
        adapter = new ReportFormsAdapter2(this);
        return new ReportFormsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The task is posted to the refresh layout's own view, so it runs on the main thread after
        // a 500 ms delay, and it receives the layout that triggered it.
        refreshLayout.getLayout().postDelayed(new ReportRefreshTask(this, refreshLayout), 500L);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 from the title bar closes the screen; other actions are ignored.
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
