/*
 * Shows the order for a car that is still parked and lets the user pick a coupon and pay. initView
 * takes a ParkingRecordCacheDto and a flag from the intent; with flag 0 it builds a pre-order
 * request and asks the presenter for a quote. Replies arrive in handleMessage: what 1 fills the
 * fee fields and stores parkInfo, what 4 opens UserPayActivity for a postpaid bill, and what 104
 * shows a dialog. The coupon row opens CouponSelectFragment, whose onCouponSelected callback
 * recomputes the amount shown and keeps the couponCode that the pay button later sends. A
 * pay_finish event closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.BoPkinPreDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.model.entity.req.PreBoOrderReq;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.HomeParkCarPresenter;
import com.welrania.qt.mvp.ui.fragment.CouponSelectFragment;
import com.welrania.qt.mvp.ui.fragment.CouponSelectListener;
import com.welrania.qt.mvp.ui.utils.AmountUtils;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;

import org.simple.eventbus.Subscriber;

/**
 * 停车生成订单(停车中)
 */
public class ParkCarOrdersActivity extends BaseActivity<HomeParkCarPresenter> implements IView, CommonTitleBar.OnTitleBarListener, CouponSelectListener{

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_interval)
    TextView tvInterval;
    //停车地点
    @BindView(R.id.tv_car_address)
    SuperTextView tvCarAddress;
    //车型/车牌号
    @BindView(R.id.tv_car_plate)
    SuperTextView tvCarPlate;
    //开始停车时间--入场
    @BindView(R.id.tv_start_time)
    SuperTextView tvStartTime;
    //预计出场时间
    @BindView(R.id.tv_end_time)
    SuperTextView tvEndTime;
    //停车时长
    @BindView(R.id.tv_charging_time)
    SuperTextView tvChargingTime;
    //计费时长
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    //停车费
    @BindView(R.id.park_price)
    SuperTextView parkPrice;
    //优惠抵扣
    @BindView(R.id.tv_deduction)
    SuperTextView tvDeduction;
    //优惠券
    @BindView(R.id.tv_coupon)
    SuperTextView tvCoupon;
    //已付金额
    @BindView(R.id.pay_price)
    SuperTextView payPrice;
    //实付金额
    @BindView(R.id.pay_num)
    SuperTextView payNum;
    @BindView(R.id.sure)
    SuperButton sure;

    /**
     * Parking record from the intent's RecordCacheDto extra; initView, handleMessage and the pay
     * button read it without null checks, so the caller must supply it.
     */
    private ParkingRecordCacheDto recordCache;
    /**
     * Quote from the what-1 reply; it holds the fee and coupon list that the coupon row and
     * onCouponSelected read.
     */
    private BoPkinPreDto parkInfo;
    /**
     * Read from the intent and 0 by default: 0 fetches a quote and pays the postpaid bill, 1 uses
     * payLotOrder, and any other value makes the pay button do nothing.
     */
    private int flag;
    private AlertDialogCustom alertDialog;
    private CouponSelectFragment couponDialog;
    /**
     * Position of the chosen coupon in parkInfo's coupon list, or -1 when none is chosen.
     */
    private int couponIndex = -1;
    /**
     * Null until a coupon is picked, and empty after the choice is cleared.
     */
    private String couponCode;
    /**
     * Fee left after a type-1 coupon, never below zero; onCouponSelected formats it into payNum.
     */
    double payAmount;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_park_car_orders;
    }

    /**
     * 取消预约需知弹窗
     */
    private void showCancelDialog(String content) {
        // The dialog is shown first and its views are adjusted afterwards; the layout's own body
        // text stays when content is empty.
        alertDialog = new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_cancle_subscribe_layout)
                .show();
        alertDialog.getView(R.id.temp_lly).setBackgroundResource(R.drawable.shape_dialog_top_white);
        TextView tvTitle = (TextView) alertDialog.getView(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.back));
        tvTitle.setText("提示");
        if (CheckUtils.isNotEmpty(content)) {
            alertDialog.setText(R.id.textView4, content);
        }
        // Confirm opens MyOrderActivity but keeps this screen on the back stack, while cancel
        // closes this screen.
        alertDialog.setOnClickListener(R.id.tv_sure, v -> {
            alertDialog.dismiss();
            Intent intent = new Intent(ParkCarOrdersActivity.this, MyOrderActivity.class);
            startActivity(intent);
        });
        alertDialog.setOnClickListener(R.id.tv_cancel, v -> {
            alertDialog.dismiss();
            finish();
        });
    }

    /**
     * Any non-null event posted with the pay_finish tag closes this screen.
     */
    @Subscriber(tag = "pay_finish")
    private void finishAct(FinishActMsg msg) {
        if (msg != null) {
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

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            recordCache = (ParkingRecordCacheDto) getIntent().getExtras().getSerializable("RecordCacheDto");
            flag = getIntent().getIntExtra("flag", 0);
        }
        // Only flag 0 fetches the pre-order quote; with flag 1 parkInfo stays null until a message
        // sets it, so the coupon callback would fail on it.
        if (flag == 0) {
            //查询优惠券、停车费等
            PreBoOrderReq preBoOrderReq = new PreBoOrderReq();
            preBoOrderReq.setParkingRecordCode(recordCache.getRecordCode());
            preBoOrderReq.setUserId(SpUtils.getString(ArtUtils.obtainAppComponentFromContext(this).application(), "id"));
            preBoOrderReq.setPlate(recordCache.getPlate());
            preBoOrderReq.setPlateColor(recordCache.getPlateColor());
            preBoOrderReq.setParkingTime(recordCache.getTime());

            // The charge start time is rewritten as yyyyMMddHHmmss; if parsing fails, the error is
            // only printed and no start time is set on the request.
            try {
                Date chargeStartDate = DateUtils.parseDateTime(recordCache.getChargeStartTime());
                preBoOrderReq.setStartTime(DateUtils.formatDate(chargeStartDate, "yyyyMMddHHmmss"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // 元转分
                int receivableFee = (int) Math.round(Double.parseDouble(recordCache.getPayMoney()) * 100);
                preBoOrderReq.setReceivableFee(receivableFee);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Message.obtain(this) routes the presenter's reply back to this view's handleMessage.
            presenter.getRoadPreOrder(Message.obtain(this), preBoOrderReq);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Codes 5, 100 and 102, and any unknown code, do nothing.
        switch (message.what) {
            case 1:
                // Assigned before the null check, so a null reply also clears any earlier quote.
                parkInfo = (BoPkinPreDto) message.obj;
                if (CheckUtils.isNotNull(parkInfo)) {
                    tvCarAddress.setRightString(recordCache.getName());
                    tvCarPlate.setRightString(recordCache.getPlate());
                    tvStartTime.setRightString(parkInfo.getChargeStartTime());
                    if (CheckUtils.isNotEmpty(parkInfo.getParkingTime())) {
                        // parkingTime is parsed as a long before formatting, so it must hold a
                        // whole number.
                        String format = DateUtils.formatDurationWithMinutes(Long.valueOf(Long.parseLong(parkInfo.getParkingTime())));
                        tvChargingTime.setRightString(format);
                    }
                    // A formatting failure is printed and skips the fee fields that follow it in
                    // this block.
                    try {
                        parkPrice.setRightString(AmountUtils.formatAmount(parkInfo.getPayFee()) + "元");
                        payNum.setRightString("¥" + AmountUtils.formatAmount(parkInfo.getPayFee()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (CheckUtils.isNotEmpty(recordCache.getAlreadPayMoney())) {
                        payPrice.setRightString(recordCache.getAlreadPayMoney() + "元");
                    }
                }
                break;
            case 4:
                BoPostpaidDto boPostpaidDto = (BoPostpaidDto) message.obj;
                // Only record statuses 2 and 31 lead to payment; any other status gets a notice
                // instead.
                if ("2".equals(recordCache.getRecordStatus()) || "31".equals(recordCache.getRecordStatus())) {
                    if (CheckUtils.isNotNull(boPostpaidDto)) {
                        // An empty amount, or one that parses to zero such as 0.00, stops here
                        // with the no-fee notice.
                        if (!CheckUtils.isNotEmpty(boPostpaidDto.getPayMoney()) || Double.parseDouble(boPostpaidDto.getPayMoney()) == 0) {
                            showMessage("还未产生费用,暂不需要支付");
                            return;
                        }
                        //跳转到支付
                        Intent intent = new Intent(this, UserPayActivity.class);
                        // A new DTO carries just the amount, the bill code and the record code to
                        // UserPayActivity, with fromPage and fromType both set to 0.
                        BoPostpaidDto payDto = new BoPostpaidDto();
                        payDto.setPayMoney(boPostpaidDto.getPayMoney());
                        payDto.setBoPostpaidCode(boPostpaidDto.getBoPostpaidCode());
                        payDto.setRecordCode(recordCache.getRecordCode());
                        intent.putExtra("boPostpaidDto", payDto);
                        intent.putExtra("fromPage", 0);
                        intent.putExtra("fromType", 0);
                        startActivity(intent);
                    }
                } else {
                    showMessage("该订单暂不需要支付");
                }
                break;
            case 5:
                break;
            case 6:
                BoPostpaidDto paidDto = (BoPostpaidDto) message.obj;
                break;
            case 100:
                break;
            case 102:
                break;
            case 104:
                showCancelDialog((String) message.obj);
                break;
            default:
                break;

        }
    }

    /**
     * ParkCarOrdersActivity_ViewBinding connects both ids to this method through its two click
     * listeners.
     */
    @OnClick({R.id.tv_coupon, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //优惠券选择
            case R.id.tv_coupon:
                // Without a quote reply no coupons are offered; the current couponIndex is
                // passed so the dialog can show the prior choice.
                if (CheckUtils.isNotNull(parkInfo) && CheckUtils.isNotEmptyList(parkInfo.getUserCouponList())) {
                    couponDialog = CouponSelectFragment.newInstance((ArrayList<UserCouponDto>) parkInfo.getUserCouponList(), couponIndex);
                    couponDialog.show(getSupportFragmentManager(), "dialog");
                } else {
                    ArtUtils.snackbarText("暂无可用优惠券");
                }
                break;
            case R.id.sure:
                if (flag == 0) {
                    // Flag 0 pays the postpaid bill with couponCode, flag 1 pays by record code
                    // with no coupon, and any other flag does nothing.
                    presenter.payPostPaidOrder(Message.obtain(this), recordCache.getRecordCode(), couponCode);

                } else if (flag == 1) {
                    presenter.payLotOrder(Message.obtain(this), recordCache.getRecordCode());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public HomeParkCarPresenter createPresenter() {
        return new HomeParkCarPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void onCouponSelected(UserCouponDto couponDto, int position) {
        if (CheckUtils.isNotNull(couponDto)) {
            couponIndex = position;
            couponCode = couponDto.getCouponCode();
            // Type 1 subtracts couponFee from the quoted payFee, with zero as the floor: a fee of
            // 8.00 with a coupon of 10 shows ￥0.00, and a fee of 8.00 with a coupon of 3 shows
            // ￥5.00. Both strings must parse as doubles.
            if ("1".equals(couponDto.getCouponType())) {
                tvCoupon.setRightString(couponDto.getCouponFee());
                double couponFee = Double.parseDouble(couponDto.getCouponFee());
                double originCostFun=Double.parseDouble(parkInfo.getPayFee());
                if (couponFee-originCostFun>0){
                    payAmount = 0;
                }else {
                    payAmount = originCostFun - couponFee;
                }
                // The pattern ######0.00 keeps at least one integer digit and exactly two
                // decimals, so 5.5 shows as 5.50.
                DecimalFormat formatPrice = new DecimalFormat("######0.00");
                payNum.setRightString("￥" + formatPrice.format(payAmount));
            } else if ("2".equals(couponDto.getCouponType()) ) {
                tvCoupon.setRightString("次券");
                payNum.setRightString("￥"+0);
            }
        } else {
            // Clearing resets the index and code, restores the count label when coupons exist, and
            // shows the unreduced payFee.
            couponIndex = -1;
            couponCode = "";
            if (CheckUtils.isNotEmptyList(parkInfo.getUserCouponList())) {
                tvCoupon.setRightString(parkInfo.getUserCouponList().size() + "张可用");
            }
            payNum.setRightString("￥" +  parkInfo.getPayFee());
        }

    }
}
