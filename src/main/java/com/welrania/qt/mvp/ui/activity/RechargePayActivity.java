/*
 * Lets the user pick a payment channel and an amount, asks the presenter to place a recharge
 * order, and then hands the returned order to PayLauncher for the chosen channel. payType is the
 * state shared by the two channel rows and the pay button. The order result comes back to
 * handleMessage, where the what code tells WeChat apart from Alipay.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.presenter.SubscribePayPresenter;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.qt.pay.PayLauncher;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 钱包充值: the amount typed in putRechargeNo, paid by Alipay or WeChat.
 */
public class RechargePayActivity extends BaseActivity<SubscribePayPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.putRechargeNo)
    EditText putRechargeNo;
    @BindView(R.id.tv_aplay)
    SuperTextView tvAplay;
    @BindView(R.id.tv_wechat)
    SuperTextView tvWechat;
    @BindView(R.id.bt_play)
    SuperButton btPlay;

    /**
     * Starts at 1, so Alipay is used if neither row is tapped.
     */
    private int payType = 1;//1 支付宝, 2 微信

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_recharge_pay;
    }

    @Override
    public SubscribePayPresenter createPresenter() {
        return new SubscribePayPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // Each row marks itself with img_xz and the other row with img_wxz, so after any tap
        // exactly one row looks chosen and payType matches it.
        tvAplay.setOnSuperTextViewClickListener(v -> {
            tvAplay.setRightIcon(R.drawable.img_xz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            payType = 1;
        });
        tvWechat.setOnSuperTextViewClickListener(v -> {
            tvWechat.setRightIcon(R.drawable.img_xz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            payType = 2;
        });
    }

    @OnClick(R.id.bt_play)
    public void onViewClicked(View view) {
        // A tap that ClickDebouncer judges too fast returns before any order is placed.
        if (ClickDebouncer.isFastDoubleClick()) {
            return;
        }
        String money = putRechargeNo.getText().toString();
        double amount;
        try {
            // Empty or non-numeric text throws and counts as 0, so empty text or "abc" reaches the
            // prompt below, as do "0" and "-5", while "12.5" passes.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            showToast("请输入充值金额");
            return;
        }
        if (payType == 1) {
            // The text as typed is sent, not the parsed amount, so "12.50" reaches the presenter
            // as "12.50".
            presenter.rechargeByAli(Message.obtain(this), money);
        } else {
            presenter.rechargeByWeChat(Message.obtain(this), money);
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 30://微信下单返回
                // obj must be the response type of the matching channel, or the cast fails. Each
                // channel gets its own callback listener bound to this activity.
                PayLauncher.payWithWeChat(this, (WeChatResponse) message.obj, new RechargePayCallbackListener(this));
                break;
            case 50://支付宝下单返回
                PayLauncher.payWithAliPay(this, (AliPayResponse) message.obj, new RechargePayCallbackListener2(this));
                break;
            case 31://下单失败, 提示已显示, 留在本页
            case 51:
                break;
        }
    }

    void showToast(String message) {
        ArtUtils.makeText(this, message);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Here loading shows a ResponseDialog, which hideLoading dismisses through closeLoading,
        // so the two calls must come in pairs.
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }
}
