/*
 * Lists the user's valid monthly cards with pull-to-refresh and paged load-more. Requests go
 * through ClubPresenter with a Message addressed to this view, and results come back in
 * handleMessage keyed by message.what: 0 replaces the list, 1 appends a page, 100 means no data,
 * and 3 or 101 show or hide the bottom bar that opens the expired-card screen. pageOffset and
 * refreshing are shared by the refresh, load-more and no-data paths, so a page that returns
 * nothing can be rolled back.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class MonthlyCardActivity extends BaseActivity<ClubPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.loginType)
    TextView loginType;
    @BindView(R.id.llyTop)
    RelativeLayout llyTop;
    @BindView(R.id.imgMouth)
    ImageView imgMouth;
    @BindView(R.id.rlyBottom)
    RelativeLayout rlyBottom;
    @BindView(R.id.tvToast)
    TextView tvToast;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;


    private UserCardAdapter adapter;

    private List<UserCardDto> cardList;
    /**
     * Start index of the last requested page; pages are 10 items wide, and the end index is sent
     * as pageOffset + 10.
     */
    private int pageOffset = 0;

    /**
     * Records whether the outstanding request is a refresh or a load-more; case 100 reads it to
     * pick its branch.
     */
    private boolean refreshing = true;

    /**
     * For example, after a refresh the offset is 0, so the first load-more sets it to 10 and
     * requests "10" to "20". If that page comes back as 100, the offset goes back to 0.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = false;
        pageOffset += 10;
        presenter.loadValidCards(Message.obtain(this), refreshing, "" + pageOffset, "" + (pageOffset + 10));
    }

    /**
     * Action 2 closes the screen; every other action is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            this.finish();
        }
    }

    /**
     * Reloads the first page whenever the user comes back, for example after buying a card in
     * BuyCardActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh(refreshLayout);

    }

    @OnClick({R.id.llyTop, R.id.rlyBottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyTop:
                ArtUtils.startActivity(this, new Intent(this, BuyCardActivity.class));
                break;
            case R.id.rlyBottom:
                ArtUtils.startActivity(this, new Intent(this, ExpiredCardActivity.class));
                break;
        }

    }

    /**
     * The adapter already exists because createPresenter runs first. The expired-card check is
     * sent before the first page of valid cards.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        cardList = new ArrayList<>();
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        presenter.loadInvalidCards(Message.obtain(this));//检查是否有过期月卡
        onRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_monthly_card;
    }

    @Override
    public ClubPresenter createPresenter() {
        // The adapter is created here because this runs before initData(Bundle), which attaches it to the
        // list.
        adapter = new UserCardAdapter(this, 0);
        return new ClubPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        pageOffset = 0;

        // Always asks for the range "0" to "10", matching the reset offset above.
        presenter.loadValidCards(Message.obtain(this), refreshing, "0", "10");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                cardList.clear();
                // The cast is unchecked, so the presenter must put a List of UserCardDto into
                // message.obj.
                cardList = (List<UserCardDto>) message.obj;
                adapter.setData(cardList);
                break;
            case 1:
                refreshLayout.finishLoadMore();
                cardList = (List) message.obj;
                // Appends the page to the adapter's data; cardList now refers only to this latest
                // page.
                adapter.addData(cardList);
                break;
            case 3:
                rlyBottom.setVisibility(View.VISIBLE);
                break;
            case 100:
                // An empty refresh shows the empty layout with its image and buy prompt. An empty
                // load-more undoes the offset step so the next load-more asks for the same page
                // again.
                if (refreshing) {//空布局
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.card_empty, ArtUtils.dip2px(this, 80));
                    loadDataLayout.setEmptyText("您还没有月卡,赶紧购买吧!");
                } else {
                    pageOffset -= 10;
                    refreshLayout.finishLoadMore();
                }
                break;
            case 101:
                rlyBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are shown as a snackbar.
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {

    }
}
