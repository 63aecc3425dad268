/*
 * Shows one parking record at a time from the user's list and lets the user switch to another
 * record or start paying for the selected one. Each onResume asks the presenter for the car list,
 * and the replies come back through handleMessage. Code 0 chains into fetching the records, code 2
 * stores the list and draws the selected entry, and codes 3 and 100 switch to empty-state layouts.
 * The click handler, onActivityResult and handleMessage all share parkingRecords and
 * selectedIndex, so a record picked in the selector stays selected through later refreshes. Codes
 * 4 and 6 carry postpaid details and open the payment screen for the selected record.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.presenter.HomeParkCarPresenter;
import com.welrania.qt.mvp.ui.activity.BindCarActivity;
import com.welrania.qt.mvp.ui.activity.ParkCarOrdersActivity;
import com.welrania.qt.mvp.ui.activity.SelectCarActivity;
import com.welrania.qt.mvp.ui.activity.UserPayActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.NumberFormatter;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;

/**
 * Shows the selected parking record for the user's cars, with switching between records and paying
 * the selected one. Fields named mContext and mPresenter come from the base class: mContext is handed over as the
 * context, mPresenter is the presenter.
 */
public class HomeParkCarFragment extends BaseFragment<HomeParkCarPresenter> implements IView {

    @BindView(R.id.temp_tv01)
    TextView tempTv01;
    @BindView(R.id.lly_add)
    LinearLayout llyAdd;
    /**
     * rlyExist holds the record card and rlyContainer holds the empty or bind-car state;
     * handleMessage always shows one of them and hides the other.
     */
    @BindView(R.id.rly_exist)
    RelativeLayout rlyExist;
    @BindView(R.id.rly_container)
    RelativeLayout rlyContainer;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.temp_img)
    ImageView tempImg;
    @BindView(R.id.temp_view)
    View tempView;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_pay)
    ImageView imgPay;
    /**
     * refreshRecordView hides this pay area, along with the price, whenever the record has a VIP
     * type.
     */
    @BindView(R.id.llyPay)
    LinearLayout llyPay;
    @BindView(R.id.tvCarStatus)
    TextView tvCarStatus;
    @BindView(R.id.tvPay)
    TextView tvPay;
    //所有的停车记录
    private List<ParkingRecordCacheDto> parkingRecords;
    //选中的停车记录
    private int selectedIndex;
    //是否自动选中
    private boolean autoSelect = true;


    /**
     * Handles the three clicks bound in the view-binding class: add a car, switch record, and pay.
     */
    @OnClick({R.id.lly_add, R.id.tv_switch, R.id.llyPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_add:
                ArtUtils.startActivity(mContext, new Intent(mContext, BindCarActivity.class));
                break;
            case R.id.tv_switch:
                // With an empty list the tap does nothing, and with a single record it shows a
                // toast because there is nothing to switch to. Otherwise the whole list goes to
                // the selector with request code 100.
                if (CheckUtils.isNotEmpty(parkingRecords)) {
                    if (parkingRecords.size() == 1) {
                        showMessage("当前只有一条记录");
                    } else {
                        Intent intent = new Intent(mContext, SelectCarActivity.class);
                        // The cast needs the runtime list to implement Serializable, otherwise it
                        // throws ClassCastException; the ArrayList created in initData does.
                        intent.putExtra("dataList", (Serializable) parkingRecords);
                        startActivityForResult(intent, 100);
                    }
                }
                break;
            case R.id.llyPay:
                if (CheckUtils.isNotEmpty(parkingRecords)) {
                    // selectedIndex is kept across refreshes; a shorter refreshed list resets it
                    // to 0.
                    ParkingRecordCacheDto parkingRecordCacheDto = parkingRecords.get(selectedIndex);
                    if (CheckUtils.isNotNull(parkingRecordCacheDto)) {
                        // The fee must be non-blank and parse to a non-zero number. For example,
                        // "0.00" parses to 0.0 and shows the no-fee toast, while "5.5" continues
                        // to the orders screen.
                        if (CheckUtils.hasText(parkingRecordCacheDto.getPayMoney()) && Double.parseDouble(parkingRecordCacheDto.getPayMoney()) != 0) {
                            Intent intent = new Intent(mContext, ParkCarOrdersActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("RecordCacheDto", parkingRecordCacheDto);
                            intent.putExtras(bundle);
                            // Record type "0" or "1" is passed on as flag 0 or 1; any other type
                            // opens nothing and shows no message.
                            if ("0".equals(parkingRecordCacheDto.getType())) {
                                intent.putExtra("flag", 0);
                                startActivity(intent);
                            } else if ("1".equals(parkingRecordCacheDto.getType())) {
                                intent.putExtra("flag", 1);
                                startActivity(intent);
                            }
                        } else {
                            showMessage("还未产生费用,暂不需要支付");
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The check is on the result code, not the request code, so the selector must finish with
        // result code 100. The chosen position is read from the "clickPostion" extra, defaults to
        // 0, and is kept in selectedIndex for later refreshes.
        if (resultCode == 100) {
            autoSelect = false;
            int curSelectedIndex = data.getIntExtra("clickPostion", 0);
            selectedIndex = curSelectedIndex;
            if (CheckUtils.isNotEmpty(parkingRecords)) {
                ParkingRecordCacheDto cacheDto = parkingRecords.get(selectedIndex);
                refreshRecordView(cacheDto);
            }

        }
    }

    /**
     * Only logs the visibility change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debugInfo("setUserVisibleHint停车记录HomeFragment01(内部的fragment)----->"+isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debugInfo("onHiddenChanged停车记录HomeFragment01(内部的fragment)----->"+hidden);

    }

    /**
     * Refetches the car list on every resume, so returning from the bind, selector or payment
     * screens refreshes the card.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.fetchCarList(Message.obtain(this));
        LogUtils.debugInfo("onResume停车记录HomeFragment01(内部的fragment)----->");

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.item_home_park_car_layout, container, false);
        return view;
    }

    @Override
    public void initData(Bundle bundle) {
        // Starts with an empty list so the click handlers see an empty list rather than null
        // before the first response arrives.
        parkingRecords = new ArrayList<>();
        tvSwitch.setVisibility(View.VISIBLE);
        tempImg.setVisibility(View.GONE);
    }

    @Override
    public HomeParkCarPresenter obtainPresenter() {
        // The presenter is built from the app component obtained through the fragment's context.
        return new HomeParkCarPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }


    @Override
    public void showLoading() {
        ResponseDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.makeText(mContext, message);
    }


    @Override
    public void handleMessage(Message message) {
        // The codes are sent by the presenter; their triggering calls live there.
        switch (message.what) {
            case 0://请求停车记录
                // Code 0 ends the car-list step, and the records are fetched only after it, so the
                // two requests always run in this order.
                mPresenter.fetchParkingRecords(Message.obtain(this));
                break;
            case 2://获取停车记录
                // The unchecked cast needs obj to be a list of ParkingRecordCacheDto. The list is
                // stored even when it is empty, and in that case the previous card stays on screen
                // while the click handlers see no records.
                List<ParkingRecordCacheDto> resp = (List<ParkingRecordCacheDto>) message.obj;
                parkingRecords = resp;
                if (CheckUtils.isNotEmpty(parkingRecords)) {
                    rlyExist.setVisibility(View.VISIBLE);
                    rlyContainer.setVisibility(View.GONE);
                    // Reuses the last selected index; after a refresh with fewer records it falls
                    // back to the first.
                    if (selectedIndex >= parkingRecords.size()) selectedIndex = 0;
                    ParkingRecordCacheDto parkingRecordCacheDto = parkingRecords.get(selectedIndex);
                    refreshRecordView(parkingRecordCacheDto);
                }
                break;
            // This state also hides the add button and shows the bind-car background in the
            // container.
            case 3://当前车辆没有停车记录
                tempTv01.setText("暂无停车信息");
                rlyExist.setVisibility(View.GONE);
                rlyContainer.setVisibility(View.VISIBLE);
                rlyContainer.setBackgroundResource(R.drawable.home_bind_car);
                llyAdd.setVisibility(View.GONE);
                break;
            // Unlike code 3, this state leaves the add button's visibility as it was, so the user
            // can still reach the bind screen.
            case 100://当前用户没有绑定车辆信息
                showMessage("暂无绑定车辆");
                rlyContainer.setVisibility(View.VISIBLE);
                rlyExist.setVisibility(View.GONE);
                break;
            // Only records with status "2" or "31" are payable here. The postpaid data is tagged
            // type 0 and sent along with the record, and fromPage is set to 0. A null postpaid
            // object does nothing.
            case 4:
                BoPostpaidDto boPostpaidDto = (BoPostpaidDto) message.obj;
                if (CheckUtils.isNotEmpty(parkingRecords)) {
                    ParkingRecordCacheDto parkingRecordCacheDto = parkingRecords.get(selectedIndex);
                    if ("2".equals(parkingRecordCacheDto.getRecordStatus()) || "31".equals(parkingRecordCacheDto.getRecordStatus())) {
                        if (CheckUtils.isNotNull(boPostpaidDto)) {
                            if (CheckUtils.hasText(boPostpaidDto.getPayMoney()) && Double.parseDouble(boPostpaidDto.getPayMoney()) != 0) {
                                Intent intent = new Intent(mContext, UserPayActivity.class);
                                boPostpaidDto.setType(0);
                                intent.putExtra("parkBean", parkingRecordCacheDto);
                                intent.putExtra("boPostpaidDto", boPostpaidDto);
                                intent.putExtra("fromPage", 0);
                                startActivity(intent);
                            } else {
                                showMessage("还未产生费用,暂不需要支付");
                            }
                        }
                    } else {
                        showMessage("该订单暂不需要支付");
                    }
                } else {
                    LogUtils.debugInfo("停车记录异常状态");
                }
                break;
            // Same as code 4 but with no record-status check, and the postpaid data is tagged type
            // 1.
            case 6:
                BoPostpaidDto boPostpaidDto02 = (BoPostpaidDto) message.obj;
                if (CheckUtils.isNotEmpty(parkingRecords)) {
                    ParkingRecordCacheDto parkingRecordCacheDto = parkingRecords.get(selectedIndex);
                    if (CheckUtils.isNotNull(boPostpaidDto02)) {
                        if (CheckUtils.hasText(boPostpaidDto02.getPayMoney()) && Double.parseDouble(boPostpaidDto02.getPayMoney()) != 0) {
                            Intent intent = new Intent(mContext, UserPayActivity.class);
                            boPostpaidDto02.setType(1);
                            intent.putExtra("parkBean", parkingRecordCacheDto);
                            intent.putExtra("boPostpaidDto", boPostpaidDto02);
                            intent.putExtra("fromPage", 0);
                            startActivity(intent);
                        } else {
                            showMessage("还未产生费用,暂不需要支付");
                        }

                    }
                } else {
                    LogUtils.debugInfo("停车记录异常状态");
                }
                break;
        }
    }

    /**
     * Fills the card from one record; a null record leaves every view unchanged.
     */
    private void refreshRecordView(ParkingRecordCacheDto parkingRecordCacheDto) {
        if (CheckUtils.isNotNull(parkingRecordCacheDto)) {
            if (CheckUtils.hasText(parkingRecordCacheDto.getPlate())) {
                tvPlate.setText(parkingRecordCacheDto.getPlate());
            } else {
                tvPlate.setText("");
            }
            if (CheckUtils.hasText(parkingRecordCacheDto.getName())) {
                tvAdress.setText("停车地点: " + parkingRecordCacheDto.getName());
            } else {
                tvAdress.setText("停车地点:");
            }
            if (CheckUtils.hasText(parkingRecordCacheDto.getTime())) {
                // The raw time is parsed as a long once for the day and hour part and once for the
                // minute part. Only the minutes are drawn in the highlight color, and the labels
                // stay grey.
                tvTime.setText(
                        new SpanUtils()
                                .append("停车时长: ")
                                .setForegroundColor(Color.parseColor("#999999"))
                                .append(DateUtils.formatDurationDaysHours(Long.parseLong(parkingRecordCacheDto.getTime())))
                                .setForegroundColor(Color.parseColor("#999999"))
                                .append(DateUtils.formatMinutes(Long.parseLong(parkingRecordCacheDto.getTime())))
                                .setForegroundColor(Color.parseColor("#469FD8"))
                                .append("分")
                                .setForegroundColor(Color.parseColor("#999999"))
                                .create()
                );
            } else {
                tvTime.setText("停车时长: 0天0小时0分");
            }
            // This checks only for null, so an empty fee string still goes to the formatter
            // instead of showing the 0.00 default.
            if (CheckUtils.isNotNull(parkingRecordCacheDto.getPayMoney())) {
                tvPrice.setText(
                        new SpanUtils()
                                .append("应付金额: ")
                                .append(NumberFormatter.formatDecimal(parkingRecordCacheDto.getPayMoney()))
                                .setForegroundColor(Color.parseColor("#469FD8"))
                                .append("元")
                                .create()
                );
            } else {
                tvPrice.setText("应付金额: 0.00元");
            }
            // Any VIP type hides both the price and the pay area; a type other than "0" or "1"
            // shows the status view with unchanged text.
            if (CheckUtils.hasText(parkingRecordCacheDto.getVipType())) {
                tvCarStatus.setVisibility(View.VISIBLE);
                llyPay.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                if ("0".equals(parkingRecordCacheDto.getVipType())) {//白名单
                    tvCarStatus.setText("白名单");
                } else if ("1".equals(parkingRecordCacheDto.getVipType())) {
                    tvCarStatus.setText("会员车");
                }
            } else {
                tvCarStatus.setVisibility(View.GONE);
                llyPay.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
            }
        }
    }
}
