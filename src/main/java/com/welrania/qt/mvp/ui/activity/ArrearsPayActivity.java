/*
 * Shows a paged list of outstanding arrears, keeps a running total of the ticked entries and opens
 * the payment screen with the chosen codes. Pull-to-refresh, load-more, search and onRestart each
 * ask the presenter for a slice given as start and end offsets. The presenter answers through
 * handleMessage: what 0 replaces the list, 1 appends a page and 100 means no data. The fields
 * pageOffset, isRefresh, isSearching and arrears carry state between those requests and replies.
 * createPresenter must build the adapter before initData attaches it to the RecyclerView.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.SectionArrearAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.SectionArrearPageDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.presenter.ArrearsPayPresenter;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 历史欠款Activity
 */
public class ArrearsPayActivity extends BaseActivity<ArrearsPayPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, SectionArrearAdapter.OnItemClickListener,
        SearchEditText.OnSearchClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.searchEditText)
    SearchEditText searchEditText;
    private String lastSearch = "";
    /**
     * Start offset of the slice last asked for; requests send it and the offset plus 10 as
     * strings, so pages 1, 2 and 3 start at 0, 10 and 20.
     */
    private int pageOffset = 0; //1 0 2 10 3 20
    /**
     * True for first-page loads; handleMessage case 100 uses it to choose between showing the
     * empty state and only stopping the load-more spinner.
     */
    private boolean isRefresh = true;
    /**
     * Set by onSearchClick and read by onLoadMore to pick the search request and by handleMessage
     * case 0; nothing in this class sets it back to false.
     */
    private boolean isSearching = false;
    private String searchKeyword;

    /**
     * Refers to the list object from the latest presenter reply, in case 0 or 1, and is null until
     * the first reply arrives; the totals and the pay button read it.
     */
    private List<SectionArrearPageDto> arrears;
    private SectionArrearAdapter adapter;

    private ArrayList<String> arrearIds;
    private String[] arrearIdArray;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // From offset 0, a load-more sets 10 and asks for "10" to "20"; isRefresh is false so an
        // empty reply only ends the load-more.
        pageOffset += 10;
        if (isSearching) {
            presenter.searchRoadArrears(Message.obtain(this), isRefresh, searchKeyword,
                    "" + (pageOffset), "" + (pageOffset + 10));
        } else {
            presenter.loadRoadArrears(Message.obtain(this), isRefresh,
                    "" + (pageOffset), "" + (pageOffset + 10));
        }
    }


    @Override
    public void updateTotalPrice() {
        // Adds the money of every ticked entry whose arrearMoney has text; entries without an
        // amount add nothing.
        BigDecimal total_price = BigDecimal.ZERO;
        for (int i = 0; i < arrears.size(); i++) {
            SectionArrearPageDto intArrearPageDto = arrears.get(i);
            if (intArrearPageDto.isCheck() && CheckUtils.hasText(intArrearPageDto.getArrearMoney())) {
                // Double.parseDouble throws NumberFormatException on non-numeric text; with ticked
                // amounts "12.5" and "3" the total is 15.5, shown as "合计:15.5元" with the figure in
                // yellow between grey text.
                double data = Double.parseDouble(arrears.get(i).getArrearMoney());
                total_price = total_price.add(BigDecimal.valueOf(data));
            }
        }

        price.setText(new SpanUtils().append("合计:").setForegroundColor(Color.parseColor("#555555"))
                .append((String.valueOf(total_price.doubleValue()))).setForegroundColor(Color.parseColor("#FBC800"))
                .append("元").setForegroundColor(Color.parseColor("#555555"))
                .create());
    }

    @Override
    public void onClicked(View v, int id, String title) {
        // Only title-bar id 2 is handled, and it closes the screen; other ids do nothing.
        switch (id) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this screen: it reloads the first unfiltered slice (0
        // to 10) and resets the shown total to 0.0. isSearching is left as it was.
        lastSearch = "";
        isRefresh = true;
        pageOffset = 0;
        presenter.loadRoadArrears(Message.obtain(this), isRefresh,
                "" + (0), "" + (10));
        price.setText(new SpanUtils().append("合计:").setForegroundColor(Color.parseColor("#555555"))
                .append("0.0").setForegroundColor(Color.parseColor("#FBC800"))
                .append("元").setForegroundColor(Color.parseColor("#555555"))
                .create());
    }

    @Override
    public void onSearchClick(View view, String target) {
        // The emptiness test uses the untrimmed text, so a blank input like "   " passes and the
        // keyword becomes "". The target argument is not used, and the search always starts at
        // offset 0 with its reply handled as case 0.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            searchKeyword = searchEditText.getText().toString().trim();
            isSearching = true;
            presenter.searchRoadArrears(Message.obtain(this), true,
                    searchKeyword, "" + (0), "" + (10));
        }
    }

    @OnClick(R.id.bt_play)
    public void onViewClicked() {
        // Returns without a message when CheckUtils.isNotEmpty rejects the list.
        if (!CheckUtils.isNotEmpty(arrears)) {
            return;
        }
        arrearIds = new ArrayList<>();
        arrearIdArray = new String[arrears.size()];
        BigDecimal total_price = BigDecimal.ZERO;
        for (int i = 0; i < arrears.size(); i++) {
            SectionArrearPageDto intArrearPageDto = arrears.get(i);
            // Only rows that are ticked and have an arrearCode are taken; among them, money is
            // summed only where arrearMoney has text.
            if (!(intArrearPageDto.isCheck() && CheckUtils.hasText(intArrearPageDto.getArrearCode()))) {
                continue;
            }
            arrearIds.add(intArrearPageDto.getArrearCode());
            if (CheckUtils.hasText(intArrearPageDto.getArrearMoney())) {
                double data = Double.parseDouble(intArrearPageDto.getArrearMoney());
                total_price = total_price.add(BigDecimal.valueOf(data));
            }
        }

        LogUtils.debugInfo("欠费订单------->" + arrearIds.toString());
        // Ticked rows that lack a code are skipped, so a selection made up only of such rows also
        // ends here.
        if (!CheckUtils.isNotEmpty(arrearIds)) {
            showMessage("请选择欠费车辆");
            return;
        }

        //跳转到订单支付界面
        if (total_price.signum() > 0) {
            // The pay screen gets fromPage 1, the code list and a BoPostpaidDto whose payMoney is
            // the total as text; ticked "10" and "5.5" give "15.5". A total of zero or less shows
            // "补缴金额不能为0元" instead.
            Intent intent = new Intent(ArrearsPayActivity.this, UserPayActivity.class);
            intent.putExtra("fromPage", 1);
            intent.putStringArrayListExtra("arrearsIds", arrearIds);
            BoPostpaidDto postpaidDto = new BoPostpaidDto();
            postpaidDto.setPayMoney(String.valueOf(total_price.doubleValue()));
            intent.putExtra("boPostpaidDto", postpaidDto);
            ArtUtils.startActivity(ArrearsPayActivity.this, intent);
        } else showMessage("补缴金额不能为0元");

    }

    /**
     * Sets up the views once they are bound. The adapter already exists here because it is made in
     * createPresenter(), before this method runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        searchEditText.setOnSearchClickListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        // Turns off the refresh layout's setting so only the refresh listener set above is
        // active.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        price.setText(new SpanUtils().append("合计:").setForegroundColor(Color.parseColor("#555555"))
                .append("0.0").setForegroundColor(Color.parseColor("#FBC800"))
                .append("元").setForegroundColor(Color.parseColor("#555555"))
                .create());
        // Starts the first load by calling the refresh handler directly, so the same reset of
        // offset and flags applies as on a pull.
        onRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_arrears_pay;
    }


    /**
     * The adapter is made here so that initData(Bundle) can attach it. It starts with the arrears field,
     * which is still null at this point.
     */
    @Override
    public ArrearsPayPresenter createPresenter() {
        adapter = new SectionArrearAdapter(this, this.arrears);
        return new ArrearsPayPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting isRefresh and the offset makes the reply replace the list (case 0) and lets
        // case 100 show the empty state. This always uses the unfiltered request, even while
        // isSearching is true.
        isRefresh = true;
        pageOffset = 0;
        presenter.loadRoadArrears(Message.obtain(this), isRefresh,
                "" + (pageOffset), "" + (10));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // First page or search reply: stops the refresh spinner, marks the load as
                // successful and replaces the adapter data.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // While a search is active, the previous list object is emptied before the field
                // is pointed at the new one.
                if (isSearching && CheckUtils.isNotEmpty(arrears)) {
                    this.arrears.clear();
                }
                this.arrears = (List<SectionArrearPageDto>) message.obj;
                adapter.replaceData(arrears);
                break;
            case 1:
                // Next-page reply: the page is appended to the adapter, and arrears now refers
                // only to this page.
                refreshLayout.finishLoadMore();
                this.arrears = (List<SectionArrearPageDto>) message.obj;
                adapter.addData(arrears);
                break;
            case 100:
                // An empty first page shows "暂无数据"; an empty later page only stops the load-more
                // spinner.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    loadDataLayout.setEmptyText("暂无数据");
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        SectionArrearPageDto arrearPageDto = (SectionArrearPageDto) data;
    }

}
