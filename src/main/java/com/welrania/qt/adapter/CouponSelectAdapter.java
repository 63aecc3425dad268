/*
 * Shows a user's coupons as selectable rows and reports each selection change to a listener. The
 * checked flag lives on each coupon object: the icon reads it on bind, and a tap flips it,
 * refreshes the list, then calls onCouponChecked with the new state. The type code decides the
 * title, the amount display and the times label.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.LogUtils;

public class CouponSelectAdapter extends BaseRecyclerAdapter<UserCouponDto> {
    private Context context;
    public CouponSelectListener listener;
    /**
     * Filled with a copy of the constructor's list, or left empty when that list is null.
     */
    private List<UserCouponDto> couponList;

    /**
     * Receives the coupon, the position it was bound at, and the state after the flip, so true
     * means it was just selected.
     */
    public interface CouponSelectListener {
        void onCouponChecked(UserCouponDto item, int position, boolean checkStatus);
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public CouponSelectAdapter(Context context, List<UserCouponDto> couponList) {
        super(context);
        this.context = context;
        this.couponList = new ArrayList<>();
        LogUtils.debugInfo("****BottomSheetAdapter-------->"+(couponList == null ? 0 : couponList.size()));
        if (couponList != null) {
            this.couponList.addAll(couponList);
        }
    }

    @Override
    protected int getLayoutId(int position, UserCouponDto item) {
        return R.layout.item_select_coupon_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, UserCouponDto item, int position) {
        helper.setText(R.id.tv_name, item.getCouponCode());
        ImageView checkItem = (ImageView) helper.getView(R.id.check_item);

        if (item.isCheck()) {
            checkItem.setImageResource(R.drawable.img_xz);
        } else {
            checkItem.setImageResource(R.drawable.img_wxz);
        }

        helper.setText(R.id.tv_indate_ime, "有效期至:" + item.getInvalidTime());
        helper.setText(R.id.tv_range, "使用范围:" + item.getRangeName());

        // Type "1" shows the fee with a yuan suffix at size 20 and hides the times label. Type "2"
        // shows a three-part coloured free-parking text at size 16 and shows the label. Any other
        // code only sets a generic title.
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        //1：代金劵；2:次劵
        if ("1".equals(item.getCouponType())) {
            helper.setText(R.id.tv_name, "代金劵");
            tvStatus.setText(item.getCouponFee() + "元");
            tvStatus.setTextSize(20);

            helper.setVisible(R.id.tvTimes, false);
        } else if ("2".equals(item.getCouponType())) {
            helper.setText(R.id.tv_name, "次劵");
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("免费停车");
            spanUtils.setForegroundColor(Color.parseColor("#999999"));
            spanUtils.append("1");
            spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
            spanUtils.append("次");
            spanUtils.setForegroundColor(Color.parseColor("#999999"));
            tvStatus.setText(spanUtils.create());
            tvStatus.setTextSize(16);
            helper.setVisible(R.id.tvTimes, true);

        } else {
            helper.setText(R.id.tv_name, "劵");
        }
        helper.setOnClickListener2(R.id.rootView, v -> {
            // Selection is not exclusive; flipping one coupon leaves the others as they are, so
            // several can be checked at once. The list refresh is requested before the listener
            // runs.
            if (item.isCheck) {
                item.isCheck = false;
            } else {
                item.isCheck = true;
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCouponChecked(item, position, item.isCheck);
            }
        });

    }
}
