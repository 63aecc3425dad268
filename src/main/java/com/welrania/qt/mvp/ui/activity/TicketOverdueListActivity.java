package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;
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
import me.jessyan.art.mvp.d_2;

/**
 * 优惠券使用到期
 */
public class TicketOverdueListActivity extends BaseActivity<ClubPresenter>
    implements d_2, CommonTitleBar.OnTitleBarListener, c_2, com.scwang.smartrefresh.layout.d.a_2, CouponAdapter.OnCouponSelectListener {

    /**
     * Same layout as the valid-coupon list, without the bottom link and coupon button.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    private CouponAdapter adapter;
    private List<UserCouponDto> couponList;
    private boolean isRefreshing = true;
    private int offset = 0;
    private final static int COUNT = 10;

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_ticket_overdue_list;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        titleBar.setListener(this);
        titleBar.getCenterTextView().setText("优惠券");
        couponList = new ArrayList<>();

        me.jessyan.art.c.a_2.b(recyclerView, new LinearLayoutManager(this));
        refreshLayout.a((c_2) this);
        refreshLayout.a((com.scwang.smartrefresh.layout.d.a_2) this);
        // List setup matches the valid-coupon screen; nothing loads here until the refresh
        // callback fires.
        refreshLayout.a(false);

        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(this);
    }


    @Override
    public ClubPresenter a() {
        // Created before setup so recyclerView can attach it; true marks this adapter as showing
        // overdue coupons.
        adapter = new CouponAdapter(this, getSupportFragmentManager(), true);
        return new ClubPresenter(me.jessyan.art.c.a_2.a(this));
    }

    @Override
    public void a(String message) {
        me.jessyan.art.c.a_2.a(message);
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a(Message m) {
        // Result codes: 0 replaces the list, 1 appends, 100 means no data; other codes are ignored
        // here.
        switch (m.e) {
            case 0:
                refreshLayout.j();
                loadDataLayout.setStatus(11);
                couponList.clear();
                couponList = (List<UserCouponDto>) m.j;
                adapter.replaceData(couponList);
                break;
            case 1:
                refreshLayout.c();
                couponList = (List<UserCouponDto>) m.j;
                adapter.addData(couponList);
                break;
            case 100:
                // The empty state only shows on a refresh; an empty load-more just ends loading.
                if (isRefreshing) {
                    refreshLayout.j();
                    loadDataLayout.setStatus(12);
                    loadDataLayout.setEmptyImage(R.drawable.card_empty, me.jessyan.art.c.a_2.a(this, 80));
                    loadDataLayout.setEmptyText("您还没有已经使用过的优惠券");
                } else {
                    refreshLayout.c();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void a(h_2 refreshLayout) {
        isRefreshing = true;
        offset = 0;
        // Requests coupons from offset to offset + COUNT as strings; a refresh always starts at
        // "0" to "10".
        presenter.loadOverdueCouponsPage(Message.a(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void b(h_2 refreshLayout) {
        isRefreshing = false;
        // Moves by 10 per load-more, so the third page asks for "20" to "30".
        offset += 10;
        presenter.loadOverdueCouponsPage(Message.a(this), isRefreshing, "" + offset, COUNT + offset + "");
    }

    @Override
    public void onClicked(View v, int action, String des) {
        switch (action) {
            case 2:
                finish();
                break;
        }
    }
}
