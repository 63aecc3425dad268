/*
 * Pages through the current parking orders, building one card view per order in instantiateItem
 * and wiring its action button. The card shows plate, lot name and amount, plus either a
 * reservation time or the elapsed parking time, depending on the vehicle type code. When a
 * non-zero amount is due, pressing the button posts a CancelEventMsg tagged "create_order". For
 * type "0" orders with nothing due, it opens a confirmation dialog that posts a message tagged
 * "CANCEL_MSG"; subscribers elsewhere handle both events. Because getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged after setParkingRecords rebuilds every page.
 */
package com.welrania.qt.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.event.CancelEventMsg;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.NumberFormatter;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ParkingRecordPagerAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Held by reference and read directly by getCount and instantiateItem, so it must not be null.
     */
    private List<ParkingRecordCacheDto> parkingRecords; //停车订单数据

    public ParkingRecordPagerAdapter(Activity activity, List<ParkingRecordCacheDto> parkingRecords) {
        this.activity = activity;
        this.parkingRecords = parkingRecords;
    }

    /**
     * Swaps the backing list without notifying the pager; callers need notifyDataSetChanged
     * afterwards for the pages to be rebuilt from the new list.
     */
    public void setParkingRecords(List<ParkingRecordCacheDto> parkingRecords) {
        this.parkingRecords = parkingRecords;
    }

    @Override
    public int getCount() {
        return parkingRecords.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returning POSITION_NONE for every page makes ViewPager destroy and re-instantiate all pages
     * on notifyDataSetChanged, so changed orders are redrawn rather than left stale.
     */
    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added to the container below. The same view object is
        // returned as the page key, which isViewFromObject compares by identity.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_home_switch_layout, null);
        ParkingRecordCacheDto dto = parkingRecords.get(position);

        TextView tvCarStatus = view.findViewById(R.id.tvCarStatus);
        TextView tvPlate = view.findViewById(R.id.tvPlate);
        TextView tvAddress = view.findViewById(R.id.tvAddress);
        final SuperTextView tvTime = view.findViewById(R.id.tvTime);
        final SuperTextView tvPrice = view.findViewById(R.id.tvPrice);
        final SuperTextView tvPay = view.findViewById(R.id.tvPay);

        if (CheckUtils.isNotEmpty(dto.getPlate())) {
            tvPlate.setText(dto.getPlate());
        } else {
            tvPlate.setText("");
        }

        if (CheckUtils.isNotEmpty(dto.getName())) {
            tvAddress.setText(dto.getName());
        } else {
            tvAddress.setText("");
        }

        //应缴金额
        if (CheckUtils.isNotNull(dto.getPayMoney())) {
            // Label, formatted amount and unit are appended as separate segments into one styled
            // string for the price view.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("应付金额: ");
            spanUtils.append(NumberFormatter.formatDecimal(dto.getPayMoney()));
            spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
            spanUtils.append("元");
            tvPrice.setLeftString(spanUtils.create());
        } else {
            tvPrice.setLeftString("0.0元");
        }

        // A non-empty VIP type shows the status badge and hides the price and pay button. "0" and
        // "1" get their own labels; any other non-empty value leaves the badge text as inflated.
        // The vehicle type block below runs afterwards and may make tvPrice visible again.
        if (CheckUtils.isNotEmpty(dto.getVipType())) {
            tvCarStatus.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            if ("0".equals(dto.getVipType())) {
                tvCarStatus.setText("白名单");
                tvPrice.setLeftString("0.0元");
            } else if ("1".equals(dto.getVipType())) {
                tvCarStatus.setText("会员车");
                tvPrice.setLeftString("0.0元");
            }
        } else {
            tvCarStatus.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }

        //reserveTime 预约时间
        if ("0".equals(dto.getVehicleType())) {
            // For vehicle type "0" the button reads 缴费 only when the amount parses above zero, for
            // example "3.5". A null amount or "0" switches it to 取消 and hides the price while
            // keeping its space. A non-numeric amount makes Double.valueOf throw here.
            if (CheckUtils.isNotNull(dto.getPayMoney()) && Double.valueOf(dto.getPayMoney()) > 0) {
                tvPay.setCenterString("缴费");
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvPay.setCenterString("取消");
                tvPrice.setVisibility(View.INVISIBLE);
                tvPay.setRightTextColor(R.color.tv_gary1);
            }
            // The reservation time is appended verbatim; without one only the label is shown.
            if (CheckUtils.isNotEmpty(dto.getReserveTime())) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("预约时间: ");
                spanUtils.append(dto.getReserveTime());
                tvTime.setLeftString(spanUtils.create());
            } else {
                tvTime.setLeftString("预约时间:");
            }

        } else {
            // Every vehicle type other than "0", including null, shows the pay button and the
            // elapsed parking time instead of a reservation.
            tvPay.setCenterString("缴费");
            tvPrice.setVisibility(View.VISIBLE);
            tvPay.setRightTextColor(R.color.chocolate);
            if (CheckUtils.isNotEmpty(dto.getTime())) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("停车时长: ");
                spanUtils.setForegroundColor(Color.parseColor("#999999"));
                // getTime is parsed as a long and passed to formatDurationDaysHours and then
                // formatMinutes, whose results are appended in that order before 分. A non-numeric
                // time throws NumberFormatException while the page is being built.
                spanUtils.append(DateUtils.formatDurationDaysHours(Long.valueOf(Long.parseLong(dto.getTime()))));
                spanUtils.setForegroundColor(Color.parseColor("#999999"));
                spanUtils.append(DateUtils.formatMinutes(Long.valueOf(Long.parseLong(dto.getTime()))));
                spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
                spanUtils.append("分");
                spanUtils.setForegroundColor(Color.parseColor("#999999"));
                tvTime.setLeftString(spanUtils.create());
            } else {
                tvTime.setLeftString("0天0小时0分");
            }
        }

        // The amount is tested again at click time. An empty or zero amount means nothing is
        // payable, so type "1" gets a toast, type "0" gets the cancel dialog, and other types get
        // no response. Any other amount, including a negative one, posts the create_order event
        // carrying the record code.
        tvPay.setOnSuperTextViewClickListener(v -> {
            if (!CheckUtils.isNotEmpty(dto.getPayMoney()) || Double.parseDouble(dto.getPayMoney()) == 0) {
                if ("1".equals(dto.getVehicleType())) {
                    ToastUtils.show("还未产生费用,暂不需要支付");
                } else if ("0".equals(dto.getVehicleType())) {
                    showCancelDialog(dto);
                }
            } else {
                CancelEventMsg msg = new CancelEventMsg();
                // The record code goes into the parklot code field here, while the cancel dialog
                // puts the order code into that same field.
                msg.setParklotCode(dto.getRecordCode());
                EventBus.getDefault().post(msg, "create_order");
            }
        });

        // The page is added to the container before returning, and destroyItem later removes this
        // same view object.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The dialog is shown before its buttons are looked up. Confirm posts the cancel message with
     * code, plate and plate colour and then dismisses; close only dismisses.
     */
    private void showCancelDialog(ParkingRecordCacheDto dto) {
        AlertDialogCustom builder = new AlertDialogCustom.Builder(activity)
                .setContentView(R.layout.dialog_cancle_subscribe_layout)
                .show();

        final SuperButton btSure = (SuperButton) builder.getView(R.id.btSure);
        final SuperButton btClose = (SuperButton) builder.getView(R.id.btClose);
        btClose.setOnClickListener(v -> builder.dismiss());
        btSure.setOnClickListener(v -> {
            CancelEventMsg msg = new CancelEventMsg();
            msg.setParklotCode(dto.getCode());
            msg.setPlate(dto.getPlate());
            msg.setPlateColor(dto.getPlateColor());
            EventBus.getDefault().post(msg, "CANCEL_MSG");
            builder.dismiss();
        });
    }
}
