/*
 * Binds each parking record that may owe a fee into a row of item_payment_others, showing plate,
 * lot name, berth, entry time, plate-colour image, a formatted charge duration and the amount. The
 * pay button is shown only when the amount is positive and the record is not VIP. Tapping the
 * button posts a CancelEventMsg carrying the record id on the EventBus tag "create_others_order",
 * so any subscriber registered for that tag takes over the payment. Most views are written in both
 * branches of their check because list rows are recycled, and a reused holder would otherwise keep
 * the previous record's values.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.welrania.qt.mvp.model.entity.ParkingRecordDto;
import com.welrania.qt.mvp.model.event.CancelEventMsg;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

import org.simple.eventbus.EventBus;

public class ArrearsPayAdapter extends BaseRecyclerAdapter<ParkingRecordDto> {

    private Context mContext;

    public ArrearsPayAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final ParkingRecordDto dto, final int position) {
        // The VIP badge shows only when isVip is exactly 1; every other value, including 0, hides
        // it.
        if (dto.getIsVip() == 1) {
            holder.setVisible(R.id.imgVip, true);
        } else {
            holder.setVisible(R.id.imgVip, false);
        }

        if (CheckUtils.isNotEmpty(dto.getPlate())) {
            holder.setText(R.id.tvPlate, dto.getPlate());
        } else {
            holder.setText(R.id.tvPlate, "");
        }
        // 停车场名称
        if (CheckUtils.isNotEmpty(dto.getStopping())) {
            holder.setText(R.id.tvName, dto.getStopping());
        } else {
            holder.setText(R.id.tvName, "");
        }
        // 车位号
        if (CheckUtils.isNotEmpty(dto.getBerthCode())) {
            holder.setText(R.id.tvBerth, dto.getBerthCode());
            holder.setVisible(R.id.group02, true);
        } else {
            holder.setText(R.id.tvBerth, "");
            holder.setVisible(R.id.group02, false);
        }
        // 车辆驶入时间
        if (CheckUtils.isNotEmpty(dto.getStartTime())) {
            holder.setText(R.id.tvCarIn, dto.getStartTime());
        } else {
            holder.setText(R.id.tvCarIn, "");
        }
        ImageView imageView = holder.getView(R.id.imageView4);
        // PlateUtils picks the plate image from the record's plate colour and applies it to this
        // view.
        PlateUtils.setPlateImage(dto.getPlateColor(), imageView);

        // 计费时长
        SpanUtils spannableStringBuilder = new SpanUtils();
        // The duration text is built from the same getTime value twice: first the days and hours
        // part, then the minutes followed by the "分" suffix.
        spannableStringBuilder.append(DateUtils.formatDurationDaysHours(Long.valueOf(dto.getTime())));
        spannableStringBuilder.setForegroundColor(Color.parseColor("#999999"));
        spannableStringBuilder.append(DateUtils.formatMinutes(Long.valueOf(dto.getTime())));
        spannableStringBuilder.append("分");
        spannableStringBuilder.setForegroundColor(Color.parseColor("#999999"));

        // create() builds the styled text and toString() turns it into a plain string before it
        // reaches the view.
        holder.setText(R.id.tvTime, spannableStringBuilder.create().toString());
        // With a positive amount the price group shows the value with a "元" suffix; a zero or
        // negative amount hides both the price group and the pay button.
        if (dto.getPayMoney() > 0) {
            holder.setText(R.id.tvPrice, dto.getPayMoney() + "元");
            holder.setVisible(R.id.group05, true);
            // VIP records that owe a fee still show the price, but their pay button is hidden.
            if (dto.getIsVip() == 1) {
                holder.setVisible(R.id.btArrearsPay, false);
            } else {
                holder.setVisible(R.id.btArrearsPay, true);
            }
        } else {
            holder.setVisible(R.id.group05, false);
            holder.setVisible(R.id.btArrearsPay, false);
        }
        // The listener captures this row's dto and checks the amount again at tap time; a
        // non-positive amount only shows a toast saying no fee has been incurred yet.
        holder.setOnClickListener2(R.id.btArrearsPay, view -> {
            if (dto.getPayMoney() > 0) {
                CancelEventMsg cancelEventMsg = new CancelEventMsg();
                // The record id is carried in the message's parklot code field.
                cancelEventMsg.setParklotCode(dto.getParkingRecordId());
                // The subscriber must use this exact tag string, or the posted message reaches no
                // handler.
                EventBus.getDefault().post(cancelEventMsg, "create_others_order");
            } else {
                ToastUtils.show("还未产生费用,暂不需要支付");
            }
        });
    }

    @Override
    protected int getLayoutId(int position, ParkingRecordDto data) {
        // Every row uses the same layout, whatever its position or data.
        return R.layout.item_payment_others;
    }
}
