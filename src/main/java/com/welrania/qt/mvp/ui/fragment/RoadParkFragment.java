/*
 * Lists on-street parking records with pull-to-refresh and paged load-more, and opens a detail
 * screen when a row is tapped. obtainPresenter() builds the adapter, and initData wires the list
 * and listeners, then starts the first refresh. The presenter's replies come back to handleMessage
 * as codes: 0 replaces the rows, 1 appends a page, and 100 means nothing came back. pageOffset and
 * isRefreshing are shared between the request methods and handleMessage, so each reply is read in
 * the light of the most recent request.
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
import com.welrania.qt.adapter.BillApplyAdapter;
import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.presenter.ParkRecordPresenter;
import com.welrania.qt.mvp.ui.activity.ParkRecordDetailActivity;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 路内停车记录
 */
public class RoadParkFragment extends BaseFragment<ParkRecordPresenter> implements IView, OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;

    private BillApplyAdapter adapter;

    private List<SectionRecordHisPageDto> records;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_road_park_layout, container, false);
    }

    /**
     * Offset sent to the presenter as the first paging string, moved in steps of 10. The second
     * string is always this offset plus 10.
     */
    private int pageOffset = 0;
    /**
     * Lets handleMessage tell whether a code 100 reply ended a refresh or a load-more.
     */
    private boolean isRefreshing = true;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must exist before any code 0 reply, because handleMessage calls clear() on it first.
        records = new ArrayList<>();

        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // Starts the first load without waiting for a pull, so the list fills as the screen opens.
        onRefresh(refreshLayout);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isRefreshing = false;
        // After a refresh at 0, the first load-more sends "10" and "20", and the next sends "20"
        // and "30".
        pageOffset = pageOffset + 10;
        mPresenter.getLoadParkList2(Message.obtain(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefreshing = true;
        // Resetting to 0 restarts paging, so the next load-more continues from 10.
        pageOffset = 0;
        mPresenter.getLoadParkList2(Message.obtain(this), isRefreshing, pageOffset + "", (pageOffset + 10) + "");
    }

    @Override
    public ParkRecordPresenter obtainPresenter() {

        // Built here because initData(Bundle) attaches this adapter to the list and registers its click
        // listener, so this method must run before initData(Bundle).
        adapter = new BillApplyAdapter(getActivity());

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
                records.clear();
                // The reply's list replaces the field, so records holds only the latest page, not
                // every row loaded so far.
                records = (List) message.obj;
                adapter.replaceData(records);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                // After a load-more, records refers to just the new page, while the adapter
                // appends it to the rows already shown.
                records = (List) message.obj;
                adapter.addData(records);
                break;

            // An empty refresh shows the empty state. An empty load-more moves pageOffset back by
            // 10, so the next load-more asks for the same window again; for example, 20 goes back
            // to 10, and the retry sends "20" and "30".
            case 100:
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    pageOffset = pageOffset - 10;
                    refreshLayout.finishLoadMore();
                }
                break;


        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onItemClick(View v, Object data, int position) {
        // The cast means the adapter must hand back SectionRecordHisPageDto rows. The row is
        // passed as an intent extra, so it must be Serializable or Parcelable.
        SectionRecordHisPageDto hisPageDto = (SectionRecordHisPageDto) data;
        Intent intent = new Intent(getActivity(), ParkRecordDetailActivity.class);
        intent.putExtra("hisPageDto", hisPageDto);
        intent.putExtra("flag", "0");
        me.jessyan.art.utils.ArtUtils.startActivity(getActivity(), intent);
    }
}
