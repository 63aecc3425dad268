/*
 * Shows one category of orders as a paged, pull-to-refresh list with cancel and delete actions.
 * The fromPage argument picks the presenter call: getAllRoadRecordList2 for 1,
 * getAllLotRecordList2 for 2, getRoadRecordListPaged otherwise. A refresh asks for items 0 to 10,
 * and each load-more moves pageOffset forward by 10. Replies arrive in handleMessage as what 0 for
 * a fresh page, 1 for an appended page, 100 for no data, 101 after a delete and 102 after a
 * cancel. Cancel and delete record the row before calling the presenter so the reply can update
 * that row.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.OrderListAdapter;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.WrapContentLinearLayoutManager;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class AllRecordOrderFragment extends BaseFragment<ParkRecordPresenter> implements IView, OnRefreshListener, OnLoadMoreListener
        , BaseRecyclerAdapter.OnItemClickListener,OrderListAdapter.OrderActionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    private OrderListAdapter adapter;
    private List<OrderInfoDto> orders;
    private boolean loaded = false;
    protected boolean isViewCreated = false;
    private int fromPage;
    /**
     * Start index of the last requested page; the end index sent is always pageOffset + 10.
     */
    private int pageOffset = 0;
    /**
     * Lets the what 100 reply tell an empty refresh from an empty load-more.
     */
    private boolean isRefresh = true;
    /**
     * Written by onDelete and read by the what 101 reply; a second onDelete before that reply
     * arrives overwrites it.
     */
    private int deletePosition; //当前删除item的位置
    private int selectedPosition; //当前选择的位置
    /**
     * Saved by onCancel; the what 102 reply sets its status to "11" and redraws it at
     * selectedPosition.
     */
    private OrderInfoDto selectedOrder;

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: after a refresh pageOffset is 0, so the first load-more asks for "10" to "20"
        // and the next for "20" to "30".
        pageOffset += 10;
        if (fromPage==1){
            mPresenter.getAllRoadRecordList2(Message.obtain(this),isRefresh,""+pageOffset,""+(pageOffset+10));
        }else if (fromPage == 2){
            mPresenter.getAllLotRecordList2(Message.obtain(this),isRefresh,""+pageOffset,""+(pageOffset+10));
        }else {
            mPresenter.getRoadRecordListPaged(Message.obtain(this),isRefresh,""+pageOffset,""+(pageOffset+10));
        }
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(refreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped until initView has run, since onRefresh and its reply need the views.
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            LogUtils.debugInfo("显示了2");
            onRefresh(refreshLayout);
        }
    }

    public static AllRecordOrderFragment newInstance(int fromPage) {
        AllRecordOrderFragment fragment = new AllRecordOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromPage", fromPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isViewCreated = true;
        return inflater.inflate(R.layout.fragment_all_record_order_layout, container, false);
    }

    @Override
    public void onCancel(OrderInfoDto info, int position) {
        this.selectedPosition = position;
        this.selectedOrder = info;
        mPresenter.cancelOrder(Message.obtain(this),info);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments fromPage stays 0, which takes the else branch in onRefresh and
            // onLoadMore.
            fromPage = getArguments().getInt("fromPage");
        }
        orders = new ArrayList<>();
        ArtUtils.configRecyclerView(recyclerView, new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resetting pageOffset makes the next load-more start again at 10.
        pageOffset = 0;
        if (fromPage==1){
            mPresenter.getAllRoadRecordList2(Message.obtain(this),isRefresh,"0","10");
        }else if (fromPage == 2){
            mPresenter.getAllLotRecordList2(Message.obtain(this),isRefresh,"0","10");
        }else {
            mPresenter.getRoadRecordListPaged(Message.obtain(this),isRefresh,"0","10");
        }
    }

    @Override
    public ParkRecordPresenter obtainPresenter() {
        adapter = new OrderListAdapter(getActivity());
        // Cancel and delete taps on a row come back to onCancel and onDelete.
        adapter.setOrderActionListener(this);
        return new ParkRecordPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 0: // 获取订单列表
                if (refreshLayout == null) {
                    break;
                }
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                if (CheckUtils.isNotEmpty(orders)) {
                    orders.clear();
                }
                // Unchecked cast of the payload; a fresh page replaces every row shown.
                orders = (List<OrderInfoDto>) message.obj;
                adapter.replaceData(orders);
                break;
            case 1://加载
                if (refreshLayout == null) {
                    break;
                }
                refreshLayout.finishLoadMore();
                // orders now holds only the newly delivered page, which addData appends after the
                // rows already shown.
                orders = (List<OrderInfoDto>) message.obj;
                adapter.addData(orders);
                break;
            case 100:
                if (refreshLayout == null) {
                    break;
                }
                // isRefresh holds the value set by whichever of onRefresh or onLoadMore ran last.
                if (isRefresh){
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, ArtUtils.dip2px(getActivity(), 80));
                    loadDataLayout.setEmptyText("暂无数据");
                }else {
                    // An empty load-more rolls pageOffset back. For example, if 10 to 20 comes
                    // back empty, the next attempt asks for 10 to 20 again.
                    pageOffset -= 10;
                    refreshLayout.finishLoadMore();
                }
                break;
            case 102://取消订单
                showMessage("取消业务订单成功");
                // Relies on onCancel having run first, since selectedOrder is null until then.
                selectedOrder.setOrderStatus("11");
                adapter.updateItem(selectedPosition,selectedOrder);
                break;
            case 101://删除
                showMessage("删除成功");
                adapter.removeItem(deletePosition);
                // Removing the last row switches to the same empty state as a refresh with no
                // data.
                if (adapter.getItemCount() == 0){
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.me_card_empty, ArtUtils.dip2px(getActivity(), 80));
                    loadDataLayout.setEmptyText("暂无数据");
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
    }

    @Override
    public void onDelete(OrderInfoDto info, int position) {
        this.deletePosition = position;
        mPresenter.deleteOrder(Message.obtain(this),info);
    }
}
