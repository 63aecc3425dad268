/*
 * Invoice application screen that shows a service address and phone number passed in by the
 * caller. Its apply button opens BillApplyActivity, and title bar action 3 opens
 * BillHistoryActivity.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IPresenter;

/**
 * 开票申请界面布局
 */
public class InvoiceApplyActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.btGoApply)
    SuperButton btGoApply;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;


    private String serviceStation;
    private String servicePhone;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_invoice_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // The extras "serviceStation" and "servicePhone" are optional. When a value is missing or
        // CheckUtils.isNotEmpty rejects it, the matching text view keeps its layout text.
        if (getIntent() != null) {
            serviceStation = getIntent().getStringExtra("serviceStation");
            servicePhone = getIntent().getStringExtra("servicePhone");
        }
        if (CheckUtils.isNotEmpty(serviceStation)) {
            tvAddress.setText("地址: " + serviceStation);
        }
        if (CheckUtils.isNotEmpty(servicePhone)) {
            tvPhone.setText("电话: " + servicePhone);
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 closes the screen and action 3 opens the bill history; other actions are
        // ignored.
        if (action == 2) {
            finish();
        } else if (action == 3) {
            startActivity(new Intent(this,BillHistoryActivity.class));
        }
    }


    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.btGoApply)
    public void onViewClicked() {
        startActivity(new Intent(this,BillApplyActivity.class));
    }
}
