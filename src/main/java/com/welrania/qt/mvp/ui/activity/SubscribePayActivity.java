/*
 * Shows a reservation payment page where the amount comes from the launching Intent and the user
 * picks a plate and a payment method; the pay button checks the plate and, when the wallet is
 * ticked, the balance. Two presenters feed it: createPresenter builds the car-manager presenter
 * beside the page's own, and initView asks the first for the vehicle list and the second for the
 * wallet total. Both answers return through handleMessage, which fills plates and walletBalance. A
 * passing tap posts a FinishActMsg tagged "finish" and closes the page, and onDestroy tears down
 * the extra presenter.
 */
package com.welrania.qt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.CarManagerPresenter;
import com.welrania.qt.mvp.presenter.SubscribePayPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.DialogFragmentHelper;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;

/**
 * 描述：充电桩预约支付页面
 */

public class SubscribePayActivity extends BaseActivity<SubscribePayPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_select)
    SuperTextView tvSelect;
    @BindView(R.id.tv_wallet)
    SuperTextView tvWallet;
    @BindView(R.id.tv_aplay)
    SuperTextView tvAplay;
    @BindView(R.id.tv_wechat)
    SuperTextView tvWechat;
    @BindView(R.id.tv_unionpay)
    SuperTextView tvUnionpay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.bt_play)
    SuperButton btPlay;

    /**
     * Built in createPresenter, which must run before initView sends it the car list request; this
     * class destroys and nulls it itself in onDestroy.
     */
    private CarManagerPresenter carManagerPresenter;
    /**
     * Filled from the car list reply and null until that reply arrives, which the vehicle picker
     * reports as no bound vehicles; entries whose plate is empty stay null.
     */
    private String[] plates;
    private int fromType;
    /**
     * Amount as text; initView replaces a missing or empty Intent extra with "0" so the pay
     * handler always has a number to parse.
     */
    private String price = "0";
    private OverageDto overage;
    /**
     * Stays 0 until the wallet reply carries a non-empty balance, so until then any positive
     * amount fails the wallet check.
     */
    private float walletBalance;    //钱包余额
    private float payAmount;        //支付金额
    private int paymentType = 0;//支付方式 0钱包 1支付宝 2微信


    @Override
    public void onClicked(View v, int viewType, String data) {
        if (viewType == 2) {

            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carManagerPresenter != null) {
            carManagerPresenter.onDestroy();
            carManagerPresenter = null;
        }
    }

    @OnClick({R.id.bt_play, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_play:


                // A plate must be showing in the selector, either the first vehicle preselected by
                // handleMessage or one picked from the dialog.
                if (!CheckUtils.isNotEmpty(tvSelect.getRightString())) {
                    showMessage("请选择您要预约支付的车辆");
                    return;
                }
                // Example: price "5" gives 5.0; with the wallet ticked and walletBalance 3.5 the
                // tap stops with the top-up message, while a balance of 5.0 passes because only a
                // strictly larger amount fails.
                payAmount = Float.parseFloat(price);
                // The balance is compared only when the wallet row's check box is set; otherwise
                // the tap goes straight to the success path.
                if (tvWallet.getCbisChecked()) {
                    if (payAmount > walletBalance) {
                        showMessage("余额不足,请充值");
                        return;
                    }
                }
                Toast.makeText(SubscribePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // The tag matches the @Subscriber tag of finishAct in
                // SubscribePilesDetailActivity, which finishes that page when it receives a
                // non-null message.
                EventBus.getDefault().post(new FinishActMsg(), "finish");
                finish();
                break;
            case R.id.tv_select:
                // Null means the car list reply has not arrived; a zero-length array means the
                // account has no vehicles.
                if (plates == null || plates.length == 0) {
                    showMessage("您还没有绑定车辆");
                    return;
                }
                // The callback receives the chosen index into plates and shows that plate as the
                // selected vehicle.
                DialogFragmentHelper.showListDialog(getSupportFragmentManager(), "请选择车辆", plates,
                        integer -> tvSelect.setRightString(plates[integer]), true);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent()!=null){
            // Both extras fall back here: from defaults to 0, and a missing price becomes null
            // until the check below; SubscribePilesDetailActivity sends from 1 and price "5".
            fromType = getIntent().getIntExtra("from",0);
            price = getIntent().getStringExtra("price");
        }
        if (!CheckUtils.isNotEmpty(price))
            price = "0";
        LogUtils.debugInfo("金额---->" + price);
        if (CheckUtils.isNotEmpty(price)){
            // Builds the amount line from three spans: the label, the amount in a larger accent
            // size, and the currency unit.
            tvPrice.setText(new SpanUtils()
                    .append("支付金额:")
                    .setForegroundColor(Color.parseColor("#555555"))
                    .append(price)
                    .setForegroundColor(Color.parseColor("#FF9118"))
                    .setFontSize(80)
                    .append("元")
                    .setForegroundColor(Color.parseColor("#555555"))
                    .create());
        }else {
            tvPrice.setText(new SpanUtils()
                    .append("支付金额:")
                    .setForegroundColor(Color.parseColor("#555555"))
                    .append("0")
                    .setForegroundColor(Color.parseColor("#FF9118"))
                    .setFontSize(80)
                    .append("元")
                    .setForegroundColor(Color.parseColor("#555555"))
                    .create());
        }


        // Wires the selector rows before the data requests go out; the rows only swap icons and
        // record paymentType.
        initPaymentSelectors();
        //通过Message调用CarManagePresenter请求车辆列表
        carManagerPresenter.getCarList(Message.obtain(this, CarManagerPresenter.class));
        //查询用户钱包
        presenter.queryOverageTotal(Message.obtain(this, SubscribePayPresenter.class));
    }

    /**
     * Makes the three rows behave as one choice: tapping a row gives it the selected icon, gives
     * the other two the unselected icon and records 0, 1 or 2 in paymentType. The UnionPay row
     * gets no listener here.
     */
    private void initPaymentSelectors() {

        tvWallet.setOnSuperTextViewClickListener(v -> {
            tvWallet.setRightIcon(R.drawable.img_xz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            paymentType = 0;
        });

        tvAplay.setOnSuperTextViewClickListener(v -> {
            tvAplay.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            paymentType = 1;
        });

        tvWechat.setOnSuperTextViewClickListener(v -> {
            tvWechat.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            paymentType = 2;
        });

    }

    @Override
    public SubscribePayPresenter createPresenter() {
        // Created here rather than in initView so it exists when initView sends it the car list
        // request.
        carManagerPresenter = new CarManagerPresenter(ArtUtils.obtainAppComponentFromContext(this));
        return new SubscribePayPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        // what 0 is treated as the car list only when it comes from CarManagerPresenter; what 2 is
        // cast to OverageDto with no source check; what 1 does nothing.
        switch (message.what) {
            case 0:
                if (message.isFromThisPresenter(CarManagerPresenter.class)) {
                    List<MebVehicleDto> vehicleDtos = (List<MebVehicleDto>) message.obj;
                    // Preselects the first vehicle's plate so the pay button passes its plate
                    // check without opening the picker.
                    if (!vehicleDtos.isEmpty() && CheckUtils.isNotEmpty(vehicleDtos.get(0).getPlate())) {
                        tvSelect.setRightString(vehicleDtos.get(0).getPlate());
                    }
                    plates = new String[vehicleDtos.size()];
                    for (int i = 0; i < vehicleDtos.size(); i++) {
                        if (CheckUtils.isNotEmpty(vehicleDtos.get(i).getPlate()))
                            plates[i] = vehicleDtos.get(i).getPlate();
                    }
                }
                break;
            case 1:

                break;
            case 2:
                overage = (OverageDto) message.obj;
                if (CheckUtils.isNotNull(overage)) {
                    if (CheckUtils.isNotEmpty(overage.getOveragePrice())) {
                        // A balance text such as "12.50" is parsed to 12.5 for the pay check and
                        // shown unchanged beside the wallet row.
                        walletBalance = Float.parseFloat(overage.getOveragePrice());
                        tvWallet.setCenterString("(余额：" + overage.getOveragePrice() + ")");
                    }
                } else {
                    LogUtils.debugInfo("获取钱包数据为空");
                }
                break;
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

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_pay;
    }
}
