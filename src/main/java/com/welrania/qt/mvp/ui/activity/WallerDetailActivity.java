/*
 * Shows wallet records grouped by month, paging ten records at a time through MyWallerPresenter.
 * initView wires the title bar and pull-to-refresh, then triggers the first load. onRefresh and
 * onLoadMore set isRefresh and offset before asking the presenter, and handleMessage reads the
 * reply by its what code: 0 rebuilds the groups from scratch, 1 merges a further page into the
 * existing groups, and 100 means the pending request returned nothing. offset, isRefresh,
 * groupedRecords and groups are state shared between the request methods and handleMessage.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ReportFormsAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.ChildBean;
import com.welrania.qt.mvp.model.entity.GroupBean;
import com.welrania.qt.mvp.model.entity.UserRecordPageDto;
import com.welrania.qt.mvp.presenter.MyWallerPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * Description :钱包明细
 */
public class WallerDetailActivity extends BaseActivity<MyWallerPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rebuilt on every first-page reply; created on load-more only if no first page has been shown
     * yet.
     */
    private ReportFormsAdapter adapter;
    private List<UserRecordPageDto> records;
    private SimpleDateFormat dateFormat;
    /**
     * Start index of the last page requested; it moves in steps of 10 to match the page size sent
     * to the presenter.
     */
    private int offset = 0;
    /**
     * True while the last request was a refresh; handleMessage uses it to decide how to treat an
     * empty reply.
     */
    private boolean isRefresh = true;
    /**
     * Maps a month key in the yyyy-MM pattern to that month's children for the first page; the
     * LinkedHashMap keeps months in the order their first record appears.
     */
    private Map<String, ArrayList<ChildBean>> groupedRecords = new LinkedHashMap<>();
    /**
     * Month groups that the adapter displays; load-more pages are merged into this same list.
     */
    private ArrayList<GroupBean> groups = new ArrayList<>();
    LayoutInflater inflater;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_waller_detail;
    }

    @Override
    public void onClicked(View view, int section, String action) {
        // Only section 2 of the title bar closes the screen; other sections are ignored.
        if (section == 2) {
            this.finish();
        }
    }

    @Override
    public void initView(Bundle state) {
        records = new ArrayList<>();
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Records are keyed by this month pattern, so records from the same calendar month share
        // one group.
        dateFormat = new SimpleDateFormat("yyyy-MM");
        inflater = LayoutInflater.from(this);
        // Loads the first page as soon as the views are ready.
        onRefresh(refreshLayout);
    }

    @Override
    public MyWallerPresenter createPresenter() {
        return new MyWallerPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // A refresh always restarts from offset 0 and asks for 10 records, whatever page loading
        // had reached.
        offset = 0;
        presenter.getWalletDetailList(Message.obtain(this), isRefresh, "0", "10");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advances before the request. If the reply is empty (code 100), handleMessage steps it
        // back so the next pull asks for the same page again. Example: after one refresh and two
        // pulls, offset is 20.
        offset = offset + 10;
        presenter.getWalletDetailList(Message.obtain(this), isRefresh, "" + offset, "10");
        LogUtils.debugInfo("上拉加载------>" + offset);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Stops the pull animation and switches the load layout to the list before the
                // groups are rebuilt.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                records.clear();
                // The reply list replaces records, and both month structures are cleared so no
                // group from an earlier refresh survives.
                records = (List<UserRecordPageDto>) message.obj;
                groupedRecords.clear();
                groups.clear();
                for (int i = 0; i < records.size(); i++) {
                    UserRecordPageDto recordPageDto = records.get(i);
                    // opTime must be a decimal millisecond string, because parseLong throws on
                    // anything else; the formatted yyyy-MM text becomes the group key.
                    String key = dateFormat.format(Long.parseLong(recordPageDto.getOpTime()));
                    // Example: three records, two in one month and one in the next, give two
                    // groups holding two children and one child, in first-seen order.
                    if (groupedRecords.containsKey(key)) {
                        groupedRecords.get(key).add(new ChildBean(recordPageDto.getOrderType(), recordPageDto.getOpTime(), recordPageDto.getChangeMoney()));
                    } else {
                        groupedRecords.put(key, new ArrayList<ChildBean>());
                        groupedRecords.get(key).add(new ChildBean(recordPageDto.getOrderType(), recordPageDto.getOpTime(), recordPageDto.getChangeMoney()));
                    }
                }
                for (String key : groupedRecords.keySet()) {
                    groups.add(new GroupBean(key, groupedRecords.get(key)));
                }
                // A new adapter is bound on each refresh rather than the old one being updated.
                adapter = new ReportFormsAdapter(this, groups);
                recyclerView.setAdapter(adapter);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                records = (List<UserRecordPageDto>) message.obj;
                LogUtils.debugInfo("上拉加载---数量--->" + records.size());
                // This local map shadows the field, so grouping a further page leaves the first
                // page's map untouched.
                Map<String, ArrayList<ChildBean>> groupedRecords = new LinkedHashMap<>();
                for (int i = 0; i < records.size(); i++) {
                    UserRecordPageDto recordPageDto = records.get(i);
                    String key = dateFormat.format(Long.parseLong(recordPageDto.getOpTime()));
                    if (groupedRecords.containsKey(key)) {
                        groupedRecords.get(key).add(new ChildBean(recordPageDto.getOrderType(), recordPageDto.getOpTime(), recordPageDto.getChangeMoney()));
                    } else {
                        groupedRecords.put(key, new ArrayList<ChildBean>());
                        groupedRecords.get(key).add(new ChildBean(recordPageDto.getOrderType(), recordPageDto.getOpTime(), recordPageDto.getChangeMoney()));
                    }
                }
                for (String key : groupedRecords.keySet()) {
                    LogUtils.debugInfo("上拉的key----->" + key);
                    // Each month key of the new page is compared with the existing groups by team.
                    // A match appends the children to that group; reaching the last group without
                    // a match appends a new group at the end. Example: groups [A, B] and a page
                    // with keys B and C leave [A, B, C], with B extended.
                    for (int i = 0; i < groups.size(); i++) {
                        GroupBean groupBean = groups.get(i);
                        if (key.equals(groupBean.getTeam())) {
                            groupBean.getChildren().addAll(groupedRecords.get(key));
                            break;
                        }
                        if (i == groups.size() - 1) {
                            groups.add(new GroupBean(key, groupedRecords.get(key)));
                            // stop here so the group just added is not matched again
                            break;
                        }
                    }
                }
                // A load-more reply can arrive before any adapter exists. Otherwise the existing
                // adapter, built on groups, is told through changeDataSet that the list was edited
                // in place.
                if (adapter == null) {
                    adapter = new ReportFormsAdapter(this, groups);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.changeDataSet();
                }
                break;
            case 100:
                // An empty reply to a refresh shows the empty state; an empty reply to a load-more
                // only undoes the offset step and stops the footer animation.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    offset = offset - 10;
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
