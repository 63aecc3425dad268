/*
 * Shows a refreshable list of invoice history grouped by parent records, and opens a detail screen
 * when a child row is tapped. initView wires the title bar, list and pull-to-refresh, builds the
 * adapter over the shared invoices list, then triggers the first refresh. onRefresh asks
 * BillApplyPresenter for data, and the presenter answers through handleMessage. That method either
 * refills invoices in place and notifies the adapter (what 1) or shows the empty state (what 100).
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.InvoiceHisDto;
import com.welrania.qt.mvp.model.entity.InvoiceHisListDto;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.WrapContentLinearLayoutManager;
import com.welrania.qt.adapter.InvoiceHistoryAdapter;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * des:开票历史
 */
public class BillHistoryActivity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;

    private InvoiceHistoryAdapter historyAdapter;

    /**
     * Owned by the activity and shared by reference with historyAdapter and the child-click
     * listener, so it must stay the same object for the activity's lifetime.
     */
    private ArrayList<InvoiceHisDto> invoices = new ArrayList<>();

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClicked(View v, int viewType, String data) {
        // viewType 2 is the value this screen treats as the title bar's back action; other values
        // are ignored.
        if (viewType == 2) {
            finish();
        }
    }

    /**
     * Must run after recyclerView is bound and before the first reply arrives, since handleMessage
     * calls notifyDataSetChanged on historyAdapter.
     */
    public void initPushAgent() {
        historyAdapter = new InvoiceHistoryAdapter(this, invoices);
        recyclerView.setAdapter(historyAdapter);

        //监听子节点点击
        historyAdapter.setOnChildClickListener((groupedRecyclerViewAdapter, baseViewHolder, groupPosition, childPosition) -> {
            // groupPosition picks the InvoiceHisDto and childPosition the entry inside its
            // getListDtos(); e.g. the second row under the first group is
            // invoices.get(0).getListDtos().get(1).
            InvoiceHisDto invoiceHisDto = invoices.get(groupPosition);
            InvoiceHisListDto invoiceListDto = invoiceHisDto.getListDtos().get(childPosition);
            Intent intent = new Intent(this, BillDetailActivity.class);
            // BillDetailActivity receives the child record's id and invoice money as the "id" and
            // "money" extras.
            intent.putExtra("id", invoiceListDto.getId());
            intent.putExtra("money", invoiceListDto.getInvoiceMoney());
            startActivity(intent);
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // The layout manager configured here is replaced by the plain LinearLayoutManager set a
        // few steps later, so that later one is the one in effect.
        ArtUtils.configRecyclerView(recyclerView, new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        // Starts in the success state so the list area is visible while the first load is in
        // flight.
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initPushAgent();
        // Loads the history once on entry by calling the refresh callback directly instead of
        // waiting for a pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadBillHistory(Message.obtain(this));
    }


    @Override
    public BillApplyPresenter createPresenter() {
        return new BillApplyPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Both handled replies call finishRefresh, so a refresh started by the gesture
                // stops spinning once the presenter answers with what 1 or 100.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // message.obj is expected to be an ArrayList of InvoiceHisDto; the unchecked cast
                // fails with ClassCastException here if the presenter sends another type.
                ArrayList<InvoiceHisDto> newInvoices = (ArrayList<InvoiceHisDto>) message.obj;
                // Clears and refills the existing list instead of assigning newInvoices, so the
                // adapter and the click listener keep seeing the same list.
                invoices.clear();
                invoices.addAll(newInvoices);
                historyAdapter.notifyDataSetChanged();
                break;
            case 100:
                refreshLayout.finishRefresh();
                // Code 100 marks the no-records case; invoices is left as it was, and only the
                // layout switches to its empty view with this text.
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂无历史记录");
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_history;
    }
}
