/*
 * Lists the user's grouped parking records and lets them pick which ones to claim an invoice for.
 * initView sets up the list and calls onRefresh, which asks the presenter to load. handleMessage
 * receives the reply and refills records in place. Each ParkingRecordListDto keeps its own check
 * flag, while selectedCount and totalMoney hold the running count and amount. updateSummary
 * rewrites both fields, redraws the footer and sets the select-all box. The pay button collects
 * the checked ids and passes them, with totalMoney, to BillApplyGoActivity.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ParkingRecordAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.ParkingRecordHisDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordListDto;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.NumberFormatter;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.WrapContentLinearLayoutManager;
import com.welrania.taicangtc.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class BillApplyActivity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_select)
    CheckBox tvAllSelect;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.rlyBottom)
    RelativeLayout rlyBottom;

    /**
     * The adapter gets this same list instance, so it is only changed in place (clear/addAll) and
     * never reassigned.
     */
    private ArrayList<ParkingRecordHisDto> records = new ArrayList<>();
    private ParkingRecordAdapter adapter;

    private int selectedCount;//选中条数
    private double totalMoney;//实收金额

    /**
     * Closes this screen when a non-null event tagged bill_finish is delivered on the bus;
     * BillApplyGoActivity listens for the same tag.
     */
    @Subscriber(tag = "bill_finish")
    private void finishAct(FinishActMsg myTag) {
        if (null != myTag) {
            finish();
        }
    }

    @Override
    public void onClicked(View view, int viewType, String data) {
        switch (viewType) {
            case 2:
                finish();
                break;
            case 3:
                startActivity(new Intent(this, BillHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_all_select, R.id.bt_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                if (CheckUtils.isNotEmpty(records)) {
                    // A CheckBox toggles itself before the click listener runs, so isChecked here
                    // is already the new state the user asked for.
                    if (tvAllSelect.isChecked()) {
                        int num = 0;
                        double money = 0;
                        for (ParkingRecordHisDto dto : records) {
                            num += dto.getTotalCount();
                            // Adds through BigDecimal so decimal amounts do not drift, e.g. 0.1
                            // plus 0.2 stays 0.3 instead of 0.30000000000000004.
                            money = BigDecimal.valueOf(money).add(BigDecimal.valueOf(dto.getTotalMoney())).doubleValue();
                            for (ParkingRecordListDto t : dto.getList()) {
                                t.setCheck(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // updateSummary also stores num and money into selectedCount and
                        // totalMoney, so later single taps start from these totals.
                        updateSummary(num, money);
                    } else {
                        for (ParkingRecordHisDto dto : records) {
                            for (ParkingRecordListDto t : dto.getList()) {
                                t.setCheck(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updateSummary(0, 0);
                    }
                }
                break;
            case R.id.bt_play:
                // With no records loaded, the button does nothing at all, not even a message.
                if (CheckUtils.isNotEmpty(records)) {
                    ArrayList<String> idList = new ArrayList<>();
                    //收集选中记录的id
                    for (ParkingRecordHisDto dto : records) {
                        for (ParkingRecordListDto t : dto.getList()) {
                            if (t.isCheck()) {
                                idList.add(String.valueOf(t.getId()));
                            }
                        }
                    }
                    // Ids are collected first, but the next screen opens only if the running count
                    // is above zero; otherwise a message is shown.
                    if (selectedCount > 0) {
                        Intent intent = new Intent(this, BillApplyGoActivity.class);
                        intent.putExtra("totalMoney", totalMoney);
                        intent.putExtra("idList", idList);
                        ArtUtils.startActivity(this, intent);
                    } else {
                        showMessage("发票申领不能为0元");
                    }
                }
                break;
            default:
                break;
        }
    }

    public void initPushAgent() {
        // The adapter reads records directly; a child tap flips that row's check flag and moves
        // the totals by its actual money.
        adapter = new ParkingRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);
        adapter.setOnChildClickListener((adapter1, holder, groupPosition, childPosition) -> {
            // groupPosition indexes records and childPosition indexes that group's inner list.
            ParkingRecordListDto t = records.get(groupPosition).getList().get(childPosition);
            if (t.isCheck()) {//取消选中
                t.setCheck(false);
                onItemChecked(false, t.getActualMoney());
            } else {//选中
                t.setCheck(true);
                onItemChecked(true, t.getActualMoney());
            }
            adapter1.changeGroup(groupPosition);//刷新该组，如果不需要动态刷新，这个方法可以不需要调用
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        // With records still empty, the summed total is 0 and equals the count 0, so the
        // select-all box starts out checked.
        updateSummary(0, 0);
        loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
        recyclerView.setLayoutManager(new LinearLayoutManager(BillApplyActivity.this));
        initPushAgent();
        // Starts the first load directly, without waiting for a pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reply comes back to handleMessage through the Message bound to this view.
        presenter.loadPaidList(Message.obtain(this));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_apply;
    }

    @Override
    public BillApplyPresenter createPresenter() {
        return new BillApplyPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void handleMessage(Message message) {
        // Code 3 carries the new record list in message.obj; code 100 means nothing to claim and
        // shows the empty state.
        switch (message.what) {
            case 3:
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // message.obj is cast without a check, so code 3 must carry an
                // ArrayList<ParkingRecordHisDto>.
                ArrayList<ParkingRecordHisDto> recordHisDtos = (ArrayList<ParkingRecordHisDto>) message.obj;
                this.records.clear();
                this.records.addAll(recordHisDtos);
                adapter.notifyDataSetChanged();
                // Resets the count and amount to zero for the new list and re-evaluates the
                // select-all box against the new totals.
                updateSummary(0, 0);
                break;
            case 100:
                refreshLayout.finishRefresh();
                // records is left as it was, so any rows from an earlier load stay in the list
                // behind the empty state.
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("暂无可申领发票");
                break;
            default:
                break;
        }
    }

    //设置选中的数量,和选中的所有项的实际收费金额，用于申领发票的发票金额
    public void onItemChecked(boolean isChecked, double actualMoney) {
        // Example: totalMoney 5.5 and selectedCount 1; checking a 3.2 row gives 8.7 and 2, and
        // unchecking it again gives 5.5 and 1.
        if (isChecked) {
            this.selectedCount++;
            this.totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(actualMoney)).doubleValue();
        } else {
            this.selectedCount--;
            this.totalMoney = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(actualMoney)).doubleValue();
        }
        updateSummary(selectedCount, totalMoney);
    }

    /**
     * 刷新底部的选中条数和金额汇总，并同步全选状态
     */
    private void updateSummary(int count, double money) {
        // Builds the footer as the count, a label, the formatted amount and 元, with the count and
        // the amount enlarged in the price color.
        SpanUtils tempSpan = new SpanUtils();
        tempSpan.append(String.valueOf(count));
        tempSpan.setForegroundColor(ContextCompat.getColor(this, R.color.price_color));
        tempSpan.setFontSize(ArtUtils.sp2px(this, 22));
        tempSpan.append("个停车记录,共计:");
        tempSpan.setForegroundColor(ContextCompat.getColor(this, R.color.gray_color));
        tempSpan.append(NumberFormatter.formatDecimal(money + ""));
        tempSpan.setForegroundColor(ContextCompat.getColor(this, R.color.price_color));
        tempSpan.setFontSize(ArtUtils.sp2px(this, 22));
        tempSpan.append("元");
        tempSpan.setForegroundColor(ContextCompat.getColor(this, R.color.gray_color));
        SpannableStringBuilder spannableStringBuilder = tempSpan.create();
        tvNum.setText(spannableStringBuilder);
        // Written back here so callers that pass fresh values, such as select-all or a refresh,
        // replace the running totals.
        this.selectedCount = count;
        this.totalMoney = money;
        //当选中项目和所有项目相等时，全选按钮打勾
        int totalCount = 0;
        // Sums each group's getTotalCount. Example: groups of 2 and 3 give 5; a count of 5 checks
        // the box and 4 unchecks it.
        for (ParkingRecordHisDto dto : records) {
            totalCount += dto.getTotalCount();
        }
        if (count == totalCount) {
            // setChecked does not fire the click listener, so this does not re-enter
            // onViewClicked.
            tvAllSelect.setChecked(true);
        } else {
            tvAllSelect.setChecked(false);
        }
    }


}
