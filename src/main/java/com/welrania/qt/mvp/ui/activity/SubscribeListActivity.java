/*
 * Lists reservable parking sites and opens SubscribeDetailActivity for a tapped one, passing its
 * SubscribeBerthBean under "berthBean". The adapter is created only in createPresenter, and
 * initView dereferences it, so initView needs createPresenter to have run first. initView sets up
 * the list and starts the first refresh itself. Every refresh, whether from a pull gesture or from
 * that call, posts a LoadSubscribeRunnable on the refresh layout after 500 ms.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.SubscribeBerthAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.SubscribeListPresenter;
import com.welrania.qt.mvp.temp.SubscribeBerthBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class SubscribeListActivity extends BaseActivity<SubscribeListPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * Not created at declaration but in createPresenter, ahead of its use in initView.
     */
    SubscribeBerthAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // Draws a divider between vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Starts the first load directly, without waiting for a pull gesture.
        onRefresh(swipeRefreshLayout);
    }

    @Override
    public SubscribeListPresenter createPresenter() {
        adapter = new SubscribeBerthAdapter(this);
        return new SubscribeListPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
        // The work is deferred by 500 ms on the refresh layout's own view. The runnable receives
        // both this activity and the layout that was refreshed.
        refreshLayout.getLayout().postDelayed(new LoadSubscribeRunnable(this, refreshLayout), 500L);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The cast assumes every adapter item is a SubscribeBerthBean. The extra key must match
        // the "berthBean" key that SubscribeDetailActivity reads.
        SubscribeBerthBean berthBean = (SubscribeBerthBean) item;
        Intent intent = new Intent(this,SubscribeDetailActivity.class);
        intent.putExtra("berthBean",berthBean);
        ArtUtils.startActivity(this,intent);
    }
}
