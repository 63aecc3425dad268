/*
 * Shows the user's overdue coupons in a paged list with pull-to-refresh and load-more. It mirrors
 * the valid-coupon list but calls the presenter's loadOverdueCouponsPage. Each request passes
 * start and end index strings built from offset and COUNT. Replies come back through
 * handleMessage, which replaces the list, appends a page, or shows the empty view or rolls offset
 * back. There is no bottom bar, and what values other than 0, 1 and 100 are ignored.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.adapter.CouponAdapter;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.presenter.ClubPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 优惠券使用到期
 */
public class TicketOverdueListActivity extends BaseActivity<ClubPresenter>
    implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, CouponAdapter.OnCouponSelectListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in createPresenter() with the flag true, which is what sets it apart from the
     * valid-coupon adapter.
     */
    private CouponAdapter adapter;
    /**
     * Holds only the latest received page.
     */
    private List<UserCouponDto> couponList;
    /**
     * Lets a what-100 reply know whether it answers a refresh or a load-more.
     */
    private boolean isRefreshing = true;
    private int offset = 0;
    /**
     * Page size, and the gap between the start and end indices.
     */
    private final static int COUNT = 10;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_ticket_overdue_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        titleBar.getCenterTextView().setText("优惠券");
        couponList = new ArrayList<>();

        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // List setup matches the valid-coupon screen; the list loads through the refresh
        // callback, run once as the screen opens.
        refreshLayout.setEnableLoadMore(true);

        // Depends on createPresenter() having already run, since that is the only place adapter is
        // assigned.
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(this);
        onRefresh(refreshLayout);
    }


    @Override
    public ClubPresenter createPresenter() {
        adapter = new CouponAdapter(this, getSupportFragmentManager(), true);
        return new ClubPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        // For what 0 and what 1, obj is cast to a List of UserCouponDto, so the reply must carry
        // one.
        switch (message.what) {
            // what 0 replaces the whole list with the received page after a refresh.
            case 0:
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                couponList.clear();
                couponList = (List<UserCouponDto>) message.obj;
                adapter.replaceData(couponList);
                break;
            // what 1 appends a load-more page.
            case 1:
                refreshLayout.finishLoadMore();
                couponList = (List<UserCouponDto>) message.obj;
                adapter.addData(couponList);
                break;
            case 100:
                // On a refresh, what 100 shows the empty view. On a load-more it moves offset back
                // by COUNT, e.g. from 10 to 0, so the next load-more asks for 10 to 20 again.
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.card_empty, me.jessyan.art.utils.ArtUtils.dip2px(this, 80));
                    loadDataLayout.setEmptyText("您还没有已经使用过的优惠券");
                } else {
                    offset -= COUNT;
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        // Starts over at index 0 and sends "0" and "10". COUNT + offset is computed before the
        // concatenation.
        offset = 0;
        presenter.loadOverdueCouponsPage(Message.obtain(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        // Advances one page before asking: offset 0 becomes 10 and the request is "10" to "20".
        offset += COUNT;
        presenter.loadOverdueCouponsPage(Message.obtain(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void onClicked(View v, int action, String des) {
        // Action 2 closes the screen; other actions do nothing.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }
}
