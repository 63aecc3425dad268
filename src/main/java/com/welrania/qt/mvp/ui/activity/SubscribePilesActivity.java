/*
 * Lists charging piles in a pull-to-refresh RecyclerView and opens a detail page for a tapped
 * item. createPresenter builds the adapter, and initView attaches a divider, layout manager,
 * refresh listener and item click listener, then calls onRefresh once so the first load needs no
 * pull. Each refresh posts SubscribePilesLoadTask on the refresh layout's view with a 500 ms
 * delay. handleMessage reacts to no message codes.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.SubscribePilesAdapter;
import com.welrania.qt.mvp.presenter.SubscribePilesPresenter;
import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 充电桩列表
 */
public class SubscribePilesActivity extends BaseActivity<SubscribePilesPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener,
        OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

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

    /**
     * Created in createPresenter so that initView can attach it; null before then.
     */
    SubscribePilesAdapter adapter;


    @Override
    public void onClicked(View v, int viewType, String data) {
        if (viewType == 2)
            finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        initLayout();
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // This activity is the refresh listener; pulling down calls onRefresh(RefreshLayout).
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Starts the first load directly instead of waiting for a pull gesture.
        onRefresh(swipeRefreshLayout);
    }

    private void initLayout() {

    }

    @Override
    public SubscribePilesPresenter createPresenter() {
        adapter = new SubscribePilesAdapter(this);
        return new SubscribePilesPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
        switch (message.what) {

        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_piles;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The task gets this activity and the refresh layout; posting on the layout's view runs it
        // on the UI thread after the 500 ms pause.
        Runnable task = new SubscribePilesLoadTask(this,refreshLayout);
        refreshLayout.getLayout().postDelayed(task,500);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Items are cast to SubscribePilesBean and sent under "detail", the key
        // SubscribePilesDetailActivity reads with getSerializableExtra.
        SubscribePilesBean itemData = (SubscribePilesBean) data;
        Intent intent = new Intent(this, SubscribePilesDetailActivity.class);
        intent.putExtra("detail", itemData);
        ArtUtils.startActivity(this, intent);
    }
}
