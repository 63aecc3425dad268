/*
 * Lists business areas near the user's location, with pull-to-refresh and a name search.
 * createPresenter builds the adapter, the permission helper and MapPresenter alongside the main
 * ShareParePresenter, and initView uses all of them. initView asks MapPresenter for location
 * permission, and its replies arrive in handleMessage. There, what 4 fetches a location with
 * BdLocationUtil, stores it in currentLocation and triggers a refresh, 5 asks again and 6 opens
 * system settings. List data comes back as what 0 or 1 and replaces the adapter contents, while
 * 100 and 101 show the empty state.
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
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.presenter.ShareParePresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.qt.mvp.ui.widget.map.BdLocationUtil;
import com.welrania.qt.adapter.BusinessAreaAdapter;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class BusinessAreaActivity extends BaseActivity<ShareParePresenter> implements IView,
        CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener,
        SearchEditText.OnSearchClickListener {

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

    private BusinessAreaAdapter adapter;
    private RxPermissions permissions;
    /**
     * Second presenter used for the location permission request; it is released in onDestroy here
     * because it is not the one returned from createPresenter.
     */
    private MapPresenter mapPresenter;
    /**
     * Null until the first location fix, so refreshes before then load nothing.
     */
    private LatLng currentLocation;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClicked(View v, int viewType, String data) {
        if (viewType == 2) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapPresenter != null) {
            mapPresenter.onDestroy();
            mapPresenter = null;
        }
    }


    @Override
    public void onSearchClick(View v, String text) {

        // A non-empty query shows a loading dialog and searches by name near currentLocation; an
        // empty query falls back to the nearby list. The dialog is closed by the what 1 or 101
        // reply.
        if (CheckUtils.isNotEmpty(text)) {
            ResponseDialog.showLoading(BusinessAreaActivity.this, "", false);
            //搜索区域名称
            presenter.loadBusinessAreaNames(Message.obtain(this), currentLocation, text);
        } else {
            //刷新列表
            onRefresh(swipeRefreshLayout);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnableLoadMore(false);
        // Relies on createPresenter having already created adapter, permissions and mapPresenter;
        // otherwise these calls throw NullPointerException.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        searchEditText.setOnSearchClickListener(this);
        //申请定位权限
        mapPresenter.requestLocationPermission(Message.obtain(this), permissions);

    }

    @Override
    public ShareParePresenter createPresenter() {
        me.jessyan.art.di.component.AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
        adapter = new BusinessAreaAdapter(this);
        permissions = new RxPermissions(this);
        mapPresenter = new MapPresenter(appComponent);
        return new ShareParePresenter(appComponent);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0://定位后获取列表
                // A refresh result ends the pull indicator, while search results under what 1
                // close the loading dialog instead.
                swipeRefreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                List parks = (List) message.obj;
                adapter.replaceData(parks);
                break;
            case 1://搜索附近车位
                ResponseDialog.closeLoading();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                List searchParks = (List) message.obj;
                adapter.replaceData(searchParks);
                break;
            case 4://位置权限已经申请
                // The fix becomes currentLocation before onRefresh runs, so the guard there passes
                // and the nearby list loads.
                BdLocationUtil.getInstance().requestLocation(this, location -> {
                    currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    //定位后设置刷新加载
                    onRefresh(swipeRefreshLayout);
                });
                break;
            case 5://开启位置权限
                mapPresenter.requestLocationPermission(Message.obtain(this), permissions);
                break;
            case 6:
                // What 6 sends the user to the general settings screen to grant the permissions by
                // hand.
                ToastUtils.show("请在设置中授与该应用相关操作权限");
                //打开设置页面
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                ArtUtils.startActivity(BusinessAreaActivity.this, intent);
                break;
            case 100:
                swipeRefreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂无附近商圈信息");
                break;
            // 101 ends both the search loading dialog and the refresh indicator before showing the
            // empty state.
            case 101:
                ResponseDialog.closeLoading();
                swipeRefreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂无附近商圈信息");
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //获取商圈区域列表
        if (currentLocation != null && presenter != null) {
            presenter.loadBusinessAreas(Message.obtain(this), currentLocation);
        }
    }

    @Override
    public void onItemClick(View view, Object model, int pos) {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_business_area_park;
    }

}
