/*
 * Lists shared parking spots near the user's current location and lets the user search them or
 * open one for details. On start the map presenter asks for location permission, and the answer
 * comes back into handleMessage as a code. A granted permission starts a location fix, which
 * stores the coordinates and triggers the first refresh. Refreshes and searches go to the share
 * presenter, whose results arrive as further codes that either fill the adapter or switch the page
 * to its empty state. Refreshing does nothing until a location is known.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.adapter.SharedParkAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.presenter.ShareParePresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.qt.mvp.ui.widget.map.BdLocationUtil;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 共用停车位
 *
 */
public class ShareParkActivity extends BaseActivity<ShareParePresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, SearchEditText.OnSearchClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.searchEditText)
    SearchEditText searchEditText;
    /**
     * adapter, rxPermissions and mapPresenter are created in createPresenter, and initData uses
     * all three without null checks.
     */
    private SharedParkAdapter adapter;
    /**
     * Null until the first location fix in case 4; onRefresh skips loading while it is null.
     */
    private LatLng            location;
    private MapPresenter      mapPresenter;
    private RxPermissions rxPermissions;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_park;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more paging is turned off.
        swipeRefreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        searchEditText.setOnSearchClickListener(this);
        // The result comes back through handleMessage as case 4, 5 or 6.
        mapPresenter.requestLocationPermission(Message.obtain(this), rxPermissions);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public ShareParePresenter createPresenter() {
        me.jessyan.art.di.component.AppComponent appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this);
        adapter = new SharedParkAdapter(this);
        rxPermissions = new RxPermissions(this);
        mapPresenter = new MapPresenter(appComponent);
        return new ShareParePresenter(appComponent);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                swipeRefreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Only records whose style equals "1" are kept. For example, styles "1", "2" and
                // null give one row; a null style never matches because the literal is the
                // receiver of equals.
                List<ShareParkDto> records = (List<ShareParkDto>) msg.obj;
                List<ShareParkDto> shareParkDtoList = new ArrayList<>();
                for (ShareParkDto record : records) {
                    if ("1".equals(record.getStyle())) {
                        shareParkDtoList.add(record);
                    }
                }
                adapter.setData(shareParkDtoList);
                break;
            case 1:
                ResponseDialog.closeLoading();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Search results are shown as received, with no style filter.
                List<ShareParkDto> shareParkDtos = (List<ShareParkDto>) msg.obj;
                adapter.setData(shareParkDtos);
                break;
            case 4:
                //定位
                BdLocationUtil.getInstance().requestLocation(this, bdLocation -> {
                    location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    onRefresh(swipeRefreshLayout);
                });
                break;
            case 5:
                //请求权限失败, 重新获取权限
                mapPresenter.requestLocationPermission(Message.obtain(this), this.rxPermissions);
                break;
            case 6:
                ToastUtils.show("请在设置中授与该应用相关操作权限");
                me.jessyan.art.utils.ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 100:
                // Closes both the refresh indicator and the loading dialog, so it covers the
                // pull-to-refresh and the search dialog alike.
                swipeRefreshLayout.finishRefresh();
                ResponseDialog.closeLoading();
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂无共享停车信息");
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both the location and the presenter must be set; otherwise the refresh is silently
        // skipped.
        if (location != null && null != presenter) {
            presenter.loadSharePark(Message.obtain(this), location);
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ShareParkDto dto = (ShareParkDto) data;
        Intent intent = new Intent(this, ShareParkDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen gets the spot wrapped in a Bundle under key "item", stored in extra
        // "detail".
        bundle.putSerializable("item", dto);
        intent.putExtra("detail", bundle);
        me.jessyan.art.utils.ArtUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapPresenter is released and then nulled, so the null check skips the release on any
        // later call.
        if (null != mapPresenter) {
            mapPresenter.onDestroy();
            mapPresenter = null;
        }
    }

    @Override
    public void onSearchClick(View v, String searchContent) {
        // Non-empty text searches behind a loading dialog created with false as its last argument.
        // Empty text falls back to the nearby list, which needs a known location.
        if (CheckUtils.isNotEmpty(searchContent)) {
            ResponseDialog.showLoading(this, "", false);
            presenter.searchSharePark(Message.obtain(this), searchContent);
        } else {
            onRefresh(swipeRefreshLayout);
        }
    }
}
