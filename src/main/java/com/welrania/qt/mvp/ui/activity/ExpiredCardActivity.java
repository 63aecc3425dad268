/*
 * Shows a RecyclerView list of user cards fetched through ClubPresenter.loadInvalidCardsPage, with
 * pull-to-refresh and load-more. initData wires the title bar, refresh layout and adapter, then
 * calls onRefresh to fetch the first window. onLoadMore moves offset forward by 10 and requests
 * the next window. Presenter replies come back through handleMessage: code 0 replaces the shown
 * data, 1 appends to it, and 100 (nothing loaded) either shows the empty state or undoes the
 * offset step. The refreshing flag and offset are shared between the request methods and
 * handleMessage, so that an empty reply can be matched to the request that caused it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.UserCardAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.UserCardDto;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ExpiredCardActivity extends BaseActivity<ClubPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Holds the list from the most recent reply only, not every row the adapter shows.
     */
    private List<UserCardDto> cardList;
    private UserCardAdapter adapter;
    /**
     * Tells handleMessage whether a 100 reply answers a refresh or a load-more. It starts true
     * because the first load is a refresh.
     */
    private boolean refreshing = true;
    /**
     * Start index of the last requested window. Each request covers offset to offset + 10, for
     * example "10" to "20" after the first load-more.
     */
    private int offset = 0;

    // Loads the next page of 10 entries
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        // The offset is advanced before the request. If the reply is 100, handleMessage subtracts
        // 10 again, so the same window is asked for on the next load-more.
        offset = offset + 10;
        presenter.loadInvalidCardsPage(Message.obtain(this), refreshing, offset + "", (offset + 10) + "");
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        offset = 0;
        presenter.loadInvalidCardsPage(Message.obtain(this), refreshing, "0", "10");
    }

    @Override
    public void onClicked(View v, int viewId, String tag) {
        // A title bar click reported with viewId 2 closes the screen. Other ids are ignored.
        if (viewId == 2) {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        cardList = new ArrayList<>();
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The adapter is built in createPresenter, so this line and the setOnItemClickListener
        // call below depend on that having run first.
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // Reuses the refresh path for the first load, which sets refreshing to true and offset to
        // 0.
        onRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_expired_card;
    }

    @Override
    public ClubPresenter createPresenter() {
        // Creates the adapter here, ahead of initData, which attaches it to the RecyclerView.
        adapter = new UserCardAdapter(this, 1);
        return new ClubPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // 0: first page, 1: further page, 100: nothing loaded
        switch (msg.what) {
            case 0:
                // Ends the pull-to-refresh animation; load-more replies end with finishLoadMore() instead.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Empties the previous list object before the field is pointed at the new reply
                // list.
                cardList.clear();
                cardList = (List<UserCardDto>) msg.obj;
                adapter.replaceData(cardList);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                // cardList now holds only this page, while the adapter keeps the earlier rows and
                // appends these.
                cardList = (List<UserCardDto>) msg.obj;
                adapter.addData(cardList);
                break;
            case 100:
                // Because the same code ends both request kinds, the flag picks which animation to
                // finish. An empty first window shows the empty layout, while an empty later
                // window only rolls the offset back.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    offset = offset - 10;
                    refreshLayout.finishLoadMore();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
