package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;
import com.welrania.qt.adapter.SubscribeCarAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ShareParkCarActivityPresenter;
import com.welrania.qt.mvp.temp.ShareParkCarBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.d_2;

/**
 * @description: 共享车位
 */

public class ShareParkCarActivity extends BaseActivity<ShareParkCarActivityPresenter> implements d_2, CommonTitleBar.OnTitleBarListener, c_2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    h_2 swipeRefreshLayout;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_search)
    TextView       tvSearch;
    @BindView(R.id.img_add)
    ImageView      imgAdd;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    SubscribeCarAdapter adapter;

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_share_park_car;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        tvSearch.setText("");
        titlebar.setListener(this);
        initViews();
        recyclerView.a(new l(this, 1));
        me.jessyan.art.c.a_2.b(recyclerView, new LinearLayoutManager(this));
        swipeRefreshLayout.a(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public ShareParkCarActivityPresenter a() {
        adapter = new SubscribeCarAdapter(this);
        return new ShareParkCarActivityPresenter(me.jessyan.art.c.a_2.a(this));
    }

    @Override
    public void a(String message) {
        me.jessyan.art.c.a_2.a(message);
    }

    @Override
    public void a(Message msg) {
        int what = msg.e;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
            default:
        }
    }

    @Override
    public void a(h_2 refreshLayout) {
        refreshLayout.getLayout().postDelayed(new ShareParkLoadTask(this, refreshLayout), 800);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ShareParkCarBean bean = (ShareParkCarBean) data;
        Intent intent = new Intent(this, ParkingDetailActivity.class);
        intent.putExtra("detail", bean);
        intent.putExtra("flag", true);
        me.jessyan.art.c.a_2.a(this, intent);
    }

    private void initViews() {
    }
    @OnClick(R.id.img_add)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddBerthActivity.class);
        me.jessyan.art.c.a_2.a(this, intent);
    }

}
