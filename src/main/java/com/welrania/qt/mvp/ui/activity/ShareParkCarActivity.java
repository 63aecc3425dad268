/*
 * Shows the user's shared parking spaces in a pull-to-refresh list with dividers. Loading is
 * scheduled rather than run directly: every refresh, including the one initData triggers when the
 * screen opens, posts a ShareParkLoadTask on the refresh layout's view with an 800 ms delay.
 * Tapping a row opens the parking detail screen with that item. The add icon opens the screen for
 * adding a berth.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.SubscribeCarAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ShareParkCarActivityPresenter;
import com.welrania.qt.mvp.temp.ShareParkCarBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * @description: 共享车位
 */

public class ShareParkCarActivity extends BaseActivity<ShareParkCarActivityPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_search)
    TextView       tvSearch;
    @BindView(R.id.img_add)
    ImageView      imgAdd;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    /**
     * Created in createPresenter; initData attaches it to the list and so depends on it already
     * being set.
     */
    SubscribeCarAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_park_car;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setText("");
        titlebar.setListener(this);
        initViews();
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Starts the first load when the screen opens, without the user having to pull.
        onRefresh(swipeRefreshLayout);
    }

    @Override
    public ShareParkCarActivityPresenter createPresenter() {
        adapter = new SubscribeCarAdapter(this);
        return new ShareParkCarActivityPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as a snackbar.
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action 2 closes the screen; every other action falls to the empty default.
        switch (action) {
            case 2:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Posting to the layout's view runs the task on the main thread after 800 ms. The task is
        // constructed with this activity and the refresh layout.
        refreshLayout.getLayout().postDelayed(new ShareParkLoadTask(this, refreshLayout), 800);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ShareParkCarBean bean = (ShareParkCarBean) data;
        Intent intent = new Intent(this, ParkingDetailActivity.class);
        // The item is passed directly as extra "detail" together with "flag" set to true, unlike
        // the Bundle-wrapped extra used by the shared parking list.
        intent.putExtra("detail", bean);
        intent.putExtra("flag", true);
        me.jessyan.art.utils.ArtUtils.startActivity(this, intent);
    }

    private void initViews() {
    }
    @OnClick(R.id.img_add)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddBerthActivity.class);
        me.jessyan.art.utils.ArtUtils.startActivity(this, intent);
    }

}
