/*
 * Shows the user's complete list of order records in a pull-to-refresh list with no paging. Each
 * refresh asks ParkRecordPresenter for the whole list: a pull gesture, onResume or the page
 * becoming visible can trigger one. The reply arrives in handleMessage as what 0 with a
 * List<OrderDto> or what 100 for no data. The adapter is created in obtainPresenter and only
 * attached in initData, so initData relies on obtainPresenter having run first. Tapping a row
 * opens OrderRecordActivity with a fromPage extra taken from the order type.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.mvp.model.entity.OrderDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.activity.OrderRecordActivity;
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

public class AllRecordFragment extends BaseFragment<ParkRecordPresenter> implements IView, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    /**
     * Created in obtainPresenter together with the presenter. Each list delivered in handleMessage
     * is handed to it.
     */
    private com.welrania.qt.adapter.ParkRecordAdapter adapter;
    private List<OrderDto> orders;
    private boolean loaded = false;
    /**
     * Set in initView. Until then setUserVisibleHint returns early, because a visibility change
     * can arrive before the views that onRefresh and its reply touch exist.
     */
    protected boolean isViewCreated = false;

    public static AllRecordFragment newInstance() {
        return new AllRecordFragment();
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
        // Reloads on every resume, so coming back from OrderRecordActivity shows current data.
        onRefresh(refreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated){
            return;
        }
        // Only becoming visible triggers a load; being hidden does nothing.
        if (isVisibleToUser){
            LogUtils.debugInfo("显示了2");
            onRefresh(refreshLayout);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isViewCreated = true;
        return inflater.inflate(R.layout.fragment_all_record_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orders = new ArrayList<>();
        ArtUtils.configRecyclerView(recyclerView, new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(AllRecordFragment.this);
        adapter.setOnItemClickListener(AllRecordFragment.this);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the whole list in one call. The reply comes later in handleMessage, which is
        // also where the pull animation is ended.
        mPresenter.getUserAllRecordList2(Message.obtain(this));
    }

    @Override
    public ParkRecordPresenter obtainPresenter() {
        adapter = new com.welrania.qt.adapter.ParkRecordAdapter(getActivity());
        return new ParkRecordPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 0:
                // A reply can come after unbind has set the bound fields to null. Checking
                // refreshLayout guards all three view updates in this case.
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                    if (CheckUtils.isNotEmpty(orders)) {
                        orders.clear();
                    }
                    // Unchecked cast of the message payload; a payload that is not a List throws
                    // ClassCastException here.
                    orders = (List<OrderDto>) message.obj;
                    adapter.replaceData(orders);
                }
                break;
            // Code 100 shows the empty state; like case 0 it skips the update when the views are unbound.
            case 100:
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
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
        OrderDto order = (OrderDto) data;
        Intent intent = new Intent(getActivity(), OrderRecordActivity.class);
        // Order type 1 gives fromPage 1 and type 2 gives fromPage 2; any other type, e.g. 5, gives
        // fromPage 3. Only this extra is put on the intent.
        switch (order.getOrderType()) {
            case 1:
                intent.putExtra("fromPage", 1);
                break;
            case 2:
                intent.putExtra("fromPage", 2);
                break;
            default:
                intent.putExtra("fromPage", 3);
                break;
        }
        ArtUtils.startActivity(intent);
    }
}
