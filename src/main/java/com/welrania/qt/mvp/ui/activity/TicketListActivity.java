/*
 * Shows the user's valid coupons in a paged list with pull-to-refresh and load-more, and has a
 * bottom bar that opens the overdue coupon screen. Refresh and load-more both call the presenter's
 * loadValidCoupons with start and end index strings built from offset and COUNT. The presenter
 * answers through handleMessage, where the what value decides the outcome: the page replaces the
 * list, is appended, brings up the empty view or rolls offset back. what 3 and what 101 show or
 * hide the bottom bar.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 优惠券
 */
public class TicketListActivity extends BaseActivity<ClubPresenter>
    implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, CouponAdapter.OnCouponSelectListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlyBottom)
    RelativeLayout rlyBottom;
    @BindView(R.id.tv_coupon)
    LinearLayout tvCoupon;

    private CouponAdapter adapter;
    /**
     * Holds only the most recently received page. After a load-more it no longer reflects
     * everything shown.
     */
    private List<UserCouponDto> couponList;
    /**
     * Tells a what-100 reply which kind of request it answers: true for a refresh, false for a
     * load-more.
     */
    private boolean isRefreshing = true;
    /**
     * Start index of the last requested page. It moves in steps of COUNT.
     */
    private int offset = 0;
    /**
     * Page size. It is also the gap between the start and end index strings sent to the presenter.
     */
    private final static int COUNT = 10;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_ticket_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleBar.setListener(this);
        titleBar.getCenterTextView().setText("优惠券");
        couponList = new ArrayList<>();

        me.jessyan.art.utils.ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Keeps load-more on during setup, before the list gets its adapter, so later pages can
        // be requested.
        refreshLayout.setEnableLoadMore(true);

        // The adapter already exists here because createPresenter() creates it before this setup method runs;
        // reordering these would attach a null adapter.
        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(this);
        // Asks for the overdue coupons at startup; valid coupons load through the refresh
        // callback, run once here as the screen opens.
        presenter.loadOverdueCoupons(Message.obtain(this));
        onRefresh(refreshLayout);
    }

    @OnClick({R.id.rlyBottom, R.id.tv_coupon})
    public void onViewClicked(View view) {
        // rlyBottom opens the overdue coupon list. tv_coupon only shows a notice.
        switch (view.getId()) {
            case R.id.rlyBottom:
                Intent intent = new Intent(this, TicketOverdueListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_coupon:
                showMessage("该功能暂未开放");
                break;
        }
    }

    @Override
    public ClubPresenter createPresenter() {
        // The adapter is built here so it exists before setup in initData(Bundle) uses it; false marks
        // this list as not the overdue one.
        adapter = new CouponAdapter(this, getSupportFragmentManager(), false);
        return new ClubPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    /**
     * Both loading hooks are left empty, so presenter loading calls show nothing beyond the
     * refresh layout's own spinner.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        // Replies are told apart by what alone. For what 0 and what 1, obj must be a List, or the
        // cast throws.
        switch (message.what) {
            case 0:
                // what 0 answers a refresh. It stops the spinner, leaves any empty state and shows
                // exactly the received page.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Empties the previously held list object before the field is pointed at the new
                // page.
                couponList.clear();
                couponList = (List<UserCouponDto>) message.obj;
                adapter.replaceData(couponList);
                break;
            case 1:
                // what 1 appends a load-more page and does not touch the load layout's status.
                refreshLayout.finishLoadMore();
                couponList = (List<UserCouponDto>) message.obj;
                adapter.addData(couponList);
                break;
            case 100:
                // what 100 on a refresh shows the empty view with its image and text. On a
                // load-more it steps offset back so the same page is requested again. Example:
                // offset 20 falls to 10, then the next load-more raises it to 20 and asks for 20
                // to 30 again.
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyImage(R.drawable.card_empty, me.jessyan.art.utils.ArtUtils.dip2px(this, 80));
                    loadDataLayout.setEmptyText("您还没有优惠券,赶紧购买吧!");
                } else {
                    offset -= COUNT;
                    refreshLayout.finishLoadMore();
                }
                break;
            case 3:
                // what 3 shows the bottom bar and what 101 hides it.
                rlyBottom.setVisibility(View.VISIBLE);
                break;
            case 101:
                rlyBottom.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        // Example: offset 0 sends start "0" and end "10". COUNT + offset is added as numbers
        // before the empty string turns the result into text.
        offset = 0;
        presenter.loadValidCoupons(Message.obtain(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefreshing = false;
        // offset advances before the call. The first load-more sends "10" and "20", the second
        // sends "20" and "30".
        offset += COUNT;
        presenter.loadValidCoupons(Message.obtain(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void onClicked(View v, int action, String des) {
        // Only action 2 is handled, and it closes the screen. Other actions are ignored.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }
}
