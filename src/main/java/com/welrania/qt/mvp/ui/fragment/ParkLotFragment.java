/*
 * Lists park-lot records page by page, with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. initData attaches the adapter made in obtainPresenter, registers
 * the listeners and starts the first refresh. Both onRefresh and onLoadMore call
 * ParkRecordPresenter.getParkLotList2 with a window of 10 rows. Results come back through
 * handleMessage: what 0 replaces the rows, 1 appends a page, and 100 means no data. pageOffset and
 * isRefresh are shared between request and reply, so each reply is interpreted according to the
 * last request started.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ParklotRecordAdapter;
import com.welrania.qt.mvp.model.entity.ParklotRecordHisPageDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.activity.ParkRecordDetailActivity;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;
import me.jessyan.art.utils.ArtUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class ParkLotFragment extends BaseFragment<ParkRecordPresenter> implements IView, OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    private ParklotRecordAdapter adapter;
    /**
     * Holds the most recent page received, not every row; the adapter keeps the rows already
     * shown.
     */
    private List<ParklotRecordHisPageDto> records;
    // 分页起始位置
    private int pageOffset = 0;
    /**
     * Records the kind of the last request. On code 100, handleMessage reads it to decide which
     * spinner to stop and whether to roll back the offset.
     */
    private boolean isRefresh = true;

    public static ParkLotFragment newInstance() {
        return new ParkLotFragment();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: from offset 0 the first load-more requests "10" and "20", and the next requests
        // "20" and "30"; the two strings are the start and end of a 10-row window.
        pageOffset += 10;
        // The offset is advanced before the request, and a failed load rolls it back.
        mPresenter.getParkLotList2(Message.obtain(this), isRefresh, pageOffset+"",(pageOffset+10)+"");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_road_park_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        records = new ArrayList<>();
        // adapter already exists here because the obtainPresenter() factory creates it before initData runs.
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // Calling onRefresh directly loads the first page at startup, without the pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resetting to 0 makes the next load-more start from 10, however many pages were loaded
        // before.
        pageOffset = 0;
        mPresenter.getParkLotList2(Message.obtain(this), isRefresh, "0","10");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public ParkRecordPresenter obtainPresenter() {
        adapter = new ParklotRecordAdapter(mContext);
        return new ParkRecordPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 刷新
            case 0:
                // SUCCESS switches the layout back to the list, in case an earlier empty result
                // had shown the empty state.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                records.clear();
                // The payload is cast without any check; a payload that is not a list of
                // ParklotRecordHisPageDto fails later, when its elements are read.
                records = (List<ParklotRecordHisPageDto>) msg.obj;
                adapter.replaceData(records);
                break;
            // 加载更多
            case 1:
                refreshLayout.finishLoadMore();
                records = (List<ParklotRecordHisPageDto>) msg.obj;
                // The new page is appended after the rows already shown, so earlier pages stay
                // visible.
                adapter.addData(records);
                break;
            case 100:
                // Code 100 is handled by request kind: an empty first page shows the empty text,
                // and a failed load-more steps the offset back. Example: after a failed load-more
                // at offset 20 the offset returns to 10, so the next load-more requests "20" and
                // "30" again.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    pageOffset -= 10;
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        // The tapped item arrives as Object and is cast. It is passed to the detail screen under
        // "parkHisPageDto", together with flag "1".
        ParklotRecordHisPageDto dto = (ParklotRecordHisPageDto) o;
        Intent intent = new Intent(mContext, ParkRecordDetailActivity.class);
        intent.putExtra("parkHisPageDto", dto);
        intent.putExtra("flag", "1");
        ArtUtils.startActivity(mContext, intent);
    }
}
