/*
 * Pays a parking charge described by the BoPostpaidDto from the intent, by wallet, Alipay or
 * WeChat. initData reads the intent, shows the lot and amount, and asks the presenter for the
 * wallet balance; the presenter answers through handleMessage. submitPayment branches on payType:
 * the wallet path checks the balance and opens a password dialog, while the other two ask the
 * presenter for an order whose reply (codes 30, 50) launches PayLauncher. Successful wallet
 * payments post EventBus events and close the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.model.event.UpdateEventMsg;
import com.welrania.qt.mvp.presenter.SubscribePayPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.PayPsdInputView;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.qt.pay.PayLauncher;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 停车费支付: 钱包、支付宝或微信支付路内停车费(type 0)、停车场停车费(type 1)或所选欠费(fromPage 1)
 */
public class UserPayActivity extends BaseActivity<SubscribePayPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_aplay)
    SuperTextView tvAplay;
    @BindView(R.id.tv_wechat)
    SuperTextView tvWechat;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.lly_topay)
    LinearLayout llyTopay;
    @BindView(R.id.tv_wallet)
    SuperTextView tvWallet;
    @BindView(R.id.tvParkLot)
    TextView tvParkLot;
    @BindView(R.id.tvParkLotXs)
    TextView tvParkLotXs;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.rlyTop)
    RelativeLayout rlyTop;

    /**
     * Null when the intent carries no boPostpaidDto; submitPayment then does nothing.
     */
    BoPostpaidDto boCardDto;
    int payType = 0;//支付方式 0钱包 1支付宝 2微信
    int chargeType;//0路内 1停车场
    String payPassword;
    String payOrderCode;
    AlertDialogCustom payDialog;
    private int fromPage;//0首页/代缴 1欠费 2订单
    /**
     * Only read when fromPage is 1, where it replaces the record and order codes in every payment
     * call.
     */
    private ArrayList<String> arrearsIds;
    /**
     * Zero until the balance reply (code 2) arrives, so until then any positive wallet amount is
     * reported as insufficient.
     */
    private float balance;//钱包余额

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_pay;
    }

    @Override
    public SubscribePayPresenter createPresenter() {
        return new SubscribePayPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        initPayTypeSelector();
        ParkingRecordCacheDto parkBean = null;
        // Extras missing from the intent leave fromPage at 0 and the other three null.
        if (getIntent() != null) {
            boCardDto = (BoPostpaidDto) getIntent().getSerializableExtra("boPostpaidDto");
            parkBean = (ParkingRecordCacheDto) getIntent().getSerializableExtra("parkBean");
            fromPage = getIntent().getIntExtra("fromPage", 0);
            arrearsIds = getIntent().getStringArrayListExtra("arrearsIds");
        }
        // A lot name is needed to show the lot; otherwise the title falls back to the arrears or
        // general caption and the plate text stays as laid out.
        if (CheckUtils.isNotNull(parkBean) && CheckUtils.isNotEmpty(parkBean.getName())) {
            tvParkLot.setText(parkBean.getName());
            tvParkLotXs.setText(CheckUtils.isNotEmpty(parkBean.getPlate()) ? parkBean.getPlate() : "");
        } else {
            tvParkLot.setText(fromPage == 1 ? "欠费补缴" : "停车缴费");
        }
        if (CheckUtils.isNotNull(boCardDto)) {
            // getType gives chargeType (0 on-street, 1 lot), which picks the presenter call for
            // Alipay and WeChat unless fromPage is 1.
            chargeType = boCardDto.getType();
            payOrderCode = boCardDto.getRecordCode();
            // The amount is shown in orange between grey labels, e.g. payMoney "8.00" shows as
            // 支付金额: 8.00元.
            tvPayPrice.setText(new SpanUtils().append("支付金额: ").setForegroundColor(Color.parseColor("#555555"))
                    .append(boCardDto.getPayMoney() + "").setForegroundColor(Color.parseColor("#FF9118"))
                    .append("元").setForegroundColor(Color.parseColor("#555555"))
                    .create());
        }
        // The reply arrives in handleMessage as code 2 and sets balance and the wallet row's
        // caption.
        presenter.queryOverageTotal(Message.obtain(this, SubscribePayPresenter.class));
    }

    /**
     * 选择支付方式
     */
    private void initPayTypeSelector() {
        // Each row marks itself with img_xz and the other two with img_wxz, so exactly one looks
        // selected; payType starts at 0, so the wallet is used if the user picks nothing.
        tvWallet.setOnSuperTextViewClickListener(v -> {
            tvWallet.setRightIcon(R.drawable.img_xz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            payType = 0;
        });
        tvAplay.setOnSuperTextViewClickListener(v -> {
            tvAplay.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            payType = 1;
        });
        tvWechat.setOnSuperTextViewClickListener(v -> {
            tvWechat.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            payType = 2;
        });
    }

    @OnClick(R.id.bt_play)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_play) {
            submitPayment();
        }
    }

    /**
     * 支付
     */
    private void submitPayment() {
        // Returns on a rapid second tap or when no order data came with the intent.
        if (ClickDebouncer.isFastDoubleClick() || !CheckUtils.isNotNull(boCardDto)) {
            return;
        }
        Message msg = Message.obtain(this, SubscribePayPresenter.class);
        switch (payType) {
            case 0://钱包
                // Compared as floats: payMoney "12.5" against balance 10.0 gives 12.5 > 10.0, so
                // the top-up hint shows and no dialog opens; a non-numeric payMoney throws
                // NumberFormatException.
                if (Float.parseFloat(boCardDto.getPayMoney()) > balance) {
                    showMessage("余额不足,请充值");
                } else {
                    showPayPwdDialog(boCardDto.getPayMoney());
                }
                break;
            case 1://支付宝
                // Arrears payment (fromPage 1) is checked first and sends only arrearsIds;
                // otherwise chargeType 0 uses the postpaid code and any other value uses the lot
                // entry code.
                if (fromPage == 1) {
                    presenter.payArrearsByAli(msg, arrearsIds);
                } else if (chargeType == 0) {
                    presenter.paySectionByAli(msg, boCardDto.getRecordCode(), boCardDto.getBoPostpaidCode());
                } else {
                    presenter.payParklotByAli(msg, boCardDto.getRecordCode(), boCardDto.getBoPkinCode());
                }
                break;
            case 2://微信
                if (fromPage == 1) {
                    presenter.payArrearsByWeChat(msg, arrearsIds);
                } else if (chargeType == 0) {
                    presenter.paySectionByWeChat(msg, boCardDto.getRecordCode(), boCardDto.getBoPostpaidCode());
                } else {
                    presenter.payParklotByWeChat(msg, boCardDto.getRecordCode(), boCardDto.getBoPkinCode());
                }
                break;
        }
    }

    /**
     * 密码输入弹窗
     *
     * @param dataText 金额
     */
    private void showPayPwdDialog(String dataText) {
        // Cleared so the dismiss listener below pays only with a password entered in this dialog,
        // not one left from an earlier one; closing with the delete icon before entering one pays
        // nothing.
        payPassword = null;
        payDialog = new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_input_pwd_layout)
                .show();
        ImageView imgDelete = payDialog.getView(R.id.img_delete);
        imgDelete.setOnClickListener(v -> payDialog.dismiss());
        // 欠费补缴: 输完密码弹窗关闭后, 用该密码支付所选欠费
        payDialog.setOnDismissListener(dialogInterface -> {
            if (fromPage == 1 && CheckUtils.isNotEmpty(payPassword)) {
                presenter.payArrearsOverageByWallet(Message.obtain(this, SubscribePayPresenter.class), arrearsIds, payPassword);
            }
        });
        // Shows the amount exactly as given, unformatted.
        payDialog.setText(R.id.tv_price, "" + dataText);
        PayPsdInputView password = payDialog.getView(R.id.password);
        // The compare listener gets this activity and the input view; what happens with a complete
        // password is decided there.
        password.setComparePassword(new UserPayPasswordListener(this, password));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 2://钱包余额
                // A missing or empty price leaves balance and caption as they were.
                OverageDto overage = (OverageDto) message.obj;
                if (CheckUtils.isNotNull(overage) && CheckUtils.isNotEmpty(overage.getOveragePrice())) {
                    balance = Float.parseFloat(overage.getOveragePrice());
                    tvWallet.setCenterString("(余额" + overage.getOveragePrice() + "元)");
                }
                break;
            case 20://钱包支付成功
                // Code 20 closes without a message, unlike code 40 below.
                refreshPayState();
                finish();
                break;
            case 40://欠费钱包支付成功
                showMessage("钱包支付成功");
                refreshPayState();
                finish();
                break;
            case 21://钱包支付失败(支付密码错误、余额不足等, 提示已显示): 重新查询余额, 留在本页
            case 41://欠费钱包支付失败
                // Re-queries the balance so the next wallet check uses the presenter's latest
                // figure; the screen stays open.
                presenter.queryOverageTotal(Message.obtain(this, SubscribePayPresenter.class));
                break;
            case 31://微信下单失败, 提示已显示, 留在本页
            case 51://支付宝下单失败
                break;
            case 30://微信支付下单返回
                // The cast relies on the presenter putting a WeChatResponse in obj for code 30;
                // the callback gets this activity to act on the result.
                PayLauncher.payWithWeChat(this, (WeChatResponse) message.obj, new UserPayCallback(this));
                break;
            case 50://支付宝支付下单返回
                PayLauncher.payWithAliPay(this, (AliPayResponse) message.obj, new UserPayResultListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * 支付完成后刷新: 钱包支付时更新钱包余额, 并关闭待支付的订单页
     */
    void refreshPayState() {
        // update_money is posted only for the wallet (payType 0) and carries the amount paid;
        // pay_finish is posted in every case.
        if (payType == 0 && CheckUtils.isNotNull(boCardDto)) {
            EventBus.getDefault().post(new UpdateEventMsg(boCardDto.getPayMoney()), "update_money");
        }
        onPaySuccess();
    }

    /**
     * 支付成功: 关闭待支付的订单页
     */
    void onPaySuccess() {
        // Subscribers tagged pay_finish receive a fresh FinishActMsg; this screen itself closes
        // through the finish() calls in handleMessage.
        EventBus.getDefault().post(new FinishActMsg(), "pay_finish");
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 closes the screen; other title bar actions are ignored.
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void showLoading() {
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
