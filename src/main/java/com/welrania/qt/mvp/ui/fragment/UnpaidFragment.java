/*
 * Lists unpaid orders with pull-to-refresh, paged load-more, and cancel and delete actions on each
 * row. obtainPresenter() builds the adapter and registers this fragment as its order-action
 * listener, and initData wires the list. Loads start on each resume and whenever the fragment
 * becomes visible once its view exists. Presenter replies reach handleMessage by code: 0 replaces
 * the rows, 1 appends a page, 100 means nothing came back, and 101 and 102 remove the deleted or
 * cancelled row. pageOffset, isRefreshing and the stored positions connect each request to its
 * later reply.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.OrderListAdapter;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 未支付列表Fragment
 */
public class UnpaidFragment extends BaseFragment<ParkRecordPresenter> implements IView, OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, OrderListAdapter.OrderActionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;

    private OrderListAdapter adapter;
    private List<OrderInfoDto> orders;


    public static UnpaidFragment newInstance() {
        return new UnpaidFragment();
    }

    /**
     * Offset sent as the first paging string, and the second is always this offset plus 10. A
     * refresh sends "0" and "10", then the next load-more sends "10" and "20".
     */
    private int pageOffset = 0;
    /**
     * Read in handleMessage to decide whether a code 100 reply ended a refresh or a load-more.
     */
    private boolean isRefreshing = true;

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        isRefreshing = false;
        // Moved forward before the request. A code 100 reply moves it back, so the same window is
        // asked for next time.
        pageOffset = pageOffset + 10;
        mPresenter.getUnpaidList2(Message.obtain(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");
    }

    @Override
    public void hideLoading() {
        // Loading dialog pairs: showLoading() shows it and hideLoading() closes it.
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0 each time the fragment resumes. initData starts no load of its
        // own, so this is what fills the list.
        onRefresh(refreshLayout);
    }

    /**
     * Set once in initView and never reset here, so after the first view creation, every change of
     * the visible hint to true triggers a reload.
     */
    protected boolean isViewCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the view exists, when refreshLayout is still null,
        // so the reload waits until initView(LayoutInflater…) has set this flag.
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            me.jessyan.art.utils.LogUtils.debugInfo("显示了1");
            onRefresh(refreshLayout);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isViewCreated = true;
        return inflater.inflate(R.layout.fragment_unpaid_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // An empty list that the first code 0 reply replaces.
        orders = new ArrayList<>();

        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        isRefreshing = true;
        pageOffset = 0;
        mPresenter.getUnpaidList2(Message.obtain(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");

    }

    @Override
    public ParkRecordPresenter obtainPresenter() {
        // Created before initData(Bundle) runs, which sets this adapter on the list and needs it to be
        // non-null.
        adapter = new OrderListAdapter(getActivity());
        // Sends each row's cancel and delete actions to onCancel and onDelete in this fragment.
        adapter.setOrderActionListener(this);
        return new ParkRecordPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // orders is still the empty list from initData(Bundle) on the first load, so it is
                // cleared only when it has rows.
                if (CheckUtils.isNotEmpty(orders)) {
                    orders.clear();
                }
                // orders then holds only the reply's list, not every page loaded.
                orders = (List) message.obj;
                adapter.replaceData(orders);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                // After a load-more, orders refers to just the new page, while the adapter appends
                // it to the rows already shown.
                orders = (List) message.obj;
                adapter.addData(orders);
                break;
            case 100:
                // An empty refresh shows the empty state, with an image sized from 80 through
                // dip2px. An empty load-more moves pageOffset back by 10, so the next load-more
                // retries the same window.
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(getActivity(), 80));
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    pageOffset = pageOffset - 10;
                    refreshLayout.finishLoadMore();
                }
                break;
            case 101:
                showMessage("删除成功");
                // The row index is whichever one the most recent onDelete or onCancel call stored.
                adapter.removeItem(deletePosition);
                // Removing the last row switches the screen to the same empty state an empty
                // refresh shows.
                if (adapter.getItemCount() == 0) {
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(getActivity(), 80));
                    loadDataLayout.setEmptyText("暂无数据");
                }
                break;
            // Works like 101 but removes the row at cancelPosition, which onCancel sets.
            case 102:
                showMessage("取消业务订单成功");
                adapter.removeItem(cancelPosition);
                if (adapter.getItemCount() == 0) {
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, me.jessyan.art.utils.ArtUtils.dip2px(getActivity(), 80));
                    loadDataLayout.setEmptyText("暂无数据");
                }
                break;

        }
    }

    /**
     * Row taps do nothing here; only the adapter's cancel and delete actions change a row.
     */
    @Override
    public void onItemClick(View v, Object data, int position) {

    }

    /**
     * The order passed to the most recent onCancel.
     */
    private OrderInfoDto selectedOrder;
    /**
     * Row index for a pending delete reply, read by code 101. onCancel writes it too.
     */
    private int deletePosition;

    @Override
    public void onCancel(OrderInfoDto order, int position) {
        // Position and order are stored because the reply arrives later in handleMessage(Message), which has
        // no position of its own.
        deletePosition = position;
        cancelPosition = position;
        selectedOrder = order;
        mPresenter.cancelOrder(Message.obtain(this), order);
    }

    @Override
    public void onDelete(OrderInfoDto order, int position) {
        deletePosition = position;
        // Only deletePosition is stored; code 101 reads it when the reply arrives.
        mPresenter.deleteOrder(Message.obtain(this), order);
    }

    /**
     * Row index for a pending cancel reply, read by code 102.
     */
    private int cancelPosition;
}
