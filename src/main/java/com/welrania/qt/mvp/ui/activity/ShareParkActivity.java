package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;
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
import me.jessyan.art.mvp.d_2;

/**
 * 共用停车位
 *
 */
public class ShareParkActivity extends BaseActivity<ShareParePresenter> implements d_2, CommonTitleBar.OnTitleBarListener, c_2, BaseRecyclerAdapter.OnItemClickListener, SearchEditText.OnSearchClickListener {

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
    private SharedParkAdapter adapter;
    private LatLng            location;
    private MapPresenter      mapPresenter;
    private RxPermissions rxPermissions;
    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_share_park;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        titleBar.setListener(this);
        me.jessyan.art.c.a_2.a(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.a(this);
        swipeRefreshLayout.a(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        searchEditText.setOnSearchClickListener(this);
        mapPresenter.requestLocationPermission(Message.a(this), rxPermissions);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public ShareParePresenter a() {
        me.jessyan.art.a.a.a_2 appComponent = me.jessyan.art.c.a_2.a(this);
        adapter = new SharedParkAdapter(this);
        rxPermissions = new RxPermissions(this);
        mapPresenter = new MapPresenter(appComponent);
        return new ShareParePresenter(appComponent);
    }

    @Override
    public void a(Message msg) {
        switch (msg.e) {
            case 0:
                swipeRefreshLayout.j();
                loadDataLayout.setStatus(11);
                List<ShareParkDto> records = (List<ShareParkDto>) msg.j;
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
                loadDataLayout.setStatus(11);
                List<ShareParkDto> shareParkDtos = (List<ShareParkDto>) msg.j;
                adapter.setData(shareParkDtos);
                break;
            case 4:
                //定位
                BdLocationUtil.getInstance().requestLocation(this, bdLocation -> {
                    location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    a(swipeRefreshLayout);
                });
                break;
            case 5:
                //请求权限失败, 重新获取权限
                mapPresenter.requestLocationPermission(Message.a(this), this.rxPermissions);
                break;
            case 6:
                ToastUtils.show("请在设置中授与该应用相关操作权限");
                me.jessyan.art.c.a_2.a(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 100:
                swipeRefreshLayout.j();
                ResponseDialog.closeLoading();
                loadDataLayout.setStatus(12);
                loadDataLayout.setEmptyText("暂无共享停车信息");
                break;
        }
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void a(h_2 refreshLayout) {
        if (location != null && null != presenter) {
            presenter.loadSharePark(Message.a(this), location);
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ShareParkDto dto = (ShareParkDto) data;
        Intent intent = new Intent(this, ShareParkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", dto);
        intent.putExtra("detail", bundle);
        me.jessyan.art.c.a_2.a(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mapPresenter) {
            mapPresenter.onDestroy();
            mapPresenter = null;
        }
    }

    @Override
    public void onSearchClick(View v, String searchContent) {
        if (CheckUtils.isNotEmpty(searchContent)) {
            ResponseDialog.showLoading(this, "", false);
            presenter.searchSharePark(Message.a(this), searchContent);
        } else {
            a(swipeRefreshLayout);
        }
    }
}
