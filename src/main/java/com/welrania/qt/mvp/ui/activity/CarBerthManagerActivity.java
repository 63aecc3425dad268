/*
 * Shows the user's shared berths in a pull-to-refresh list and opens a berth's detail on tap.
 * Unlike the annotation-bound screens, initData finds its four views with findViewById, then
 * attaches the adapter created earlier in createPresenter. autoRefresh starts the first load,
 * which arrives in onRefresh and posts a runnable after 500 ms. A tap passes the item as a
 * BerthManageBean to ParkingDetailActivity with flag false. Loading callbacks and presenter
 * messages are left empty.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.BerthManageAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CarBerthManagerPresenter;
import com.welrania.qt.mvp.temp.BerthManageBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 车位管理: the berths I share; a tap opens the berth in ParkingDetailActivity (berth mode).
 */
public class CarBerthManagerActivity extends BaseActivity<CarBerthManagerPresenter> implements IView, CommonTitleBar.OnTitleBarListener,
        OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    CommonTitleBar titlebar;
    RefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    LoadDataLayout loadDataLayout;
    /**
     * Created in createPresenter; initData attaches it and registers the click listener on it, so
     * it must exist before initData.
     */
    BerthManageAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_car_berth_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Looked up by id here; a missing id leaves the field null and the next call on it throws.
        titlebar = findViewById(R.id.titlebar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        loadDataLayout = findViewById(R.id.loadDataLayout);
        titlebar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // autoRefresh fires onRefresh through the listener set above, so there is no separate
        // first-load call.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public CarBerthManagerPresenter createPresenter() {
        adapter = new BerthManageAdapter(this);
        return new CarBerthManagerPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new CarBerthManagerRefreshRunnable(this, refreshLayout), 500L);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        Intent intent = new Intent(this, ParkingDetailActivity.class);
        intent.putExtra("flag", false);
        // The cast requires the adapter to hand back BerthManageBean items; any other type throws
        // ClassCastException here.
        intent.putExtra("manageBean", (BerthManageBean) data);
        ArtUtils.startActivity(this, intent);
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
