/*
 * Lists the user's parking hire records with pull-to-refresh and opens a detail screen for a
 * tapped record. createPresenter also builds the adapter. initView then attaches that adapter,
 * registers this activity for refresh and item clicks, and starts the first load by calling
 * onRefresh directly. A refresh posts HireRecordRefreshRunnable on the refresh layout's view after
 * a 500 ms delay.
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
import com.welrania.qt.adapter.HireRecordAdapter2;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.RecordPresenter;
import com.welrania.qt.mvp.temp.HireRecordBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 租用记录
 */
public class HireRecordActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener,
        OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    /**
     * Created in createPresenter and read by initView, so createPresenter must run first;
     * otherwise setAdapter gets null and setOnItemClickListener throws.
     */
    HireRecordAdapter2 adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hire_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // This activity acts as the refresh listener and receives callbacks in onRefresh(RefreshLayout).
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        onRefresh(swipeRefreshLayout);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action 2 closes the screen.
        if (action == 2) {
            finish();
        }
    }

    @Override
    public RecordPresenter createPresenter() {
        adapter = new HireRecordAdapter2(this);
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The load is posted to the refresh layout's view with a 500 ms delay instead of running
        // inline, so the runnable executes later on that view's message queue.
        refreshLayout.getLayout().postDelayed(new HireRecordRefreshRunnable(this, refreshLayout), 500L);
    }

    @Override
    public void onItemClick(View view, Object object, int pos) {
        // Assumes every adapter item is a HireRecordBean, since any other type throws
        // ClassCastException. The bean is passed to HireDetilActivity under the extra key
        // "detail".
        HireRecordBean record = (HireRecordBean) object;
        Intent intent = new Intent(this, HireDetilActivity.class);
        intent.putExtra("detail", record);
        ArtUtils.startActivity(this, intent);
    }
}
