/*
 * Lists charging reservation records with pull-to-refresh and opens a detail screen for a tapped
 * record. initData attaches the adapter that createPresenter builds, so createPresenter must run
 * first. initData then starts the first refresh itself. Each refresh posts a
 * SubscribeChargeRecordLoader on the refresh layout's view after 500 ms, and the reload itself is
 * left to that loader.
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
import com.welrania.qt.adapter.HireRecordAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.RecordPresenter;
import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class SubscribeChargeRecordActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * Created in createPresenter rather than initData, and it must exist before initData attaches
     * it and sets its listener.
     */
    HireRecordAdapter adapter;

    @Override public int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_subscribe_charge_record;
    }

    @Override public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // configRecyclerView installs a vertical LinearLayoutManager on the list.
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // Registers this activity as the pull-to-refresh callback, which is handled by onRefresh(RefreshLayout)
        // below.
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // onRefresh is called directly, so the first load happens without a pull and waits through
        // the same 500 ms delay.
        onRefresh(swipeRefreshLayout);
    }

    @Override public RecordPresenter createPresenter() {
        adapter = new HireRecordAdapter(this);
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
            }
        }
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    /**
     * Title-bar action 2 closes the screen, and every other action is ignored.
     */
    @Override public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    /**
     * 下拉刷新
     */
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Posting on the layout's view runs the loader on the main thread 500 ms later. The loader
        // receives this activity and the layout that started the refresh.
        refreshLayout.getLayout().postDelayed(new SubscribeChargeRecordLoader(SubscribeChargeRecordActivity.this, refreshLayout), 500);
    }

    /**
     * The item must be a SubscribePilesBean, because the cast throws ClassCastException for any
     * other type.
     */
    @Override public void onItemClick(View itemView, Object data, int position) {
        // The detail screen shows a charging reservation from its "detail2" extra.
        ArtUtils.startActivity(this, new Intent(this, SubscribeParkCarDetailActivity.class).putExtra("detail2", (SubscribePilesBean) data));
    }
}
