/*
 * Lists service points in a RecyclerView with dividers and pull-to-refresh. createPresenter also
 * creates the WebsiteListAdapter that initView attaches, so the adapter is non-null there only if
 * createPresenter ran first. Each refresh, including the one initView triggers when the screen
 * opens, posts a WebsiteServiceLoadTask to run 1500 ms later on the refresh layout's view.
 * handleMessage reacts to no presenter message.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.WebsiteListAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CommonPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * Description :网点服务
 */
public class WebsiteServiceActivity extends BaseActivity<CommonPresenter> implements IView,CommonTitleBar.OnTitleBarListener, OnRefreshListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    WebsiteListAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_website_service;
    }


    @Override
    public void onClicked(View v, int section, String action) {
        // Only section 2 of the title bar closes the screen.
        if (section == 2) {
            this.finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        onRefresh(swipeRefreshLayout);
    }


    @Override
    public CommonPresenter createPresenter() {
        adapter = new WebsiteListAdapter(this);

        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Every message is ignored; no code is handled.
            default:
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The task receives the refresh layout so that it can end the refresh itself; nothing in
        // this method finishes it.
        refreshLayout.getLayout().postDelayed(new WebsiteServiceLoadTask(this, refreshLayout), 1500);

    }

}
