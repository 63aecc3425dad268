/*
 * Renders the user's coupons into item_coupon_layout rows. The coupon type decides the name and
 * status text, each row also shows the expiry and usage range, and the showValid flag fixed at
 * construction toggles the validity image. Tapping the range text splits the range name on "/" and
 * opens a list dialog through DialogFragmentHelper on the supplied FragmentManager. A
 * CouponRangeListener bound to this adapter receives that dialog's result.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.dialog.DialogFragmentHelper;
import com.welrania.taicangtc.R;

public class CouponAdapter extends BaseRecyclerAdapter<UserCouponDto> {

    private Context mContext;

    /**
     * When false, img_valid is hidden in every row this adapter binds.
     */
    private boolean showValid;
    /**
     * Used only to host the usage-range list dialog.
     */
    private FragmentManager fragmentManager;

    public CouponAdapter(Context context, FragmentManager fragmentManager, boolean showValid) {
        super(context);
        mContext = context;
        this.showValid = showValid;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final UserCouponDto dto, final int position) {

        // The status view is fetched once because its text, size and colour all vary by coupon
        // type.
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Type "1" is a cash coupon showing its amount; "2" is a single free parking use; any
        // other type gets a generic name and an empty status view.
        if ("1".equals(dto.getCouponType())) {
            holder.setText(R.id.tv_name, "代金券");
            tvStatus.setText(dto.getCouponFee() + "元");
            tvStatus.setTextSize(20);
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.chocolate));
        } else if ("2".equals(dto.getCouponType())) {
            holder.setText(R.id.tv_name, "次券");
            // The spanned text is passed to setText without flattening, so its per-segment colours
            // reach the view.
            SpanUtils spannableStringBuilder = new SpanUtils();
            spannableStringBuilder.append("免费停车");
            spannableStringBuilder.setForegroundColor(Color.parseColor("#999999"));
            spannableStringBuilder.append("1");
            spannableStringBuilder.setForegroundColor(Color.parseColor("#469FD8"));
            spannableStringBuilder.append("次");
            spannableStringBuilder.setForegroundColor(Color.parseColor("#999999"));
            tvStatus.setText(spannableStringBuilder.create());
            tvStatus.setTextSize(16);
        } else {
            holder.setText(R.id.tv_name, "券");
            tvStatus.setText("");
        }
        // The invalid time is appended as returned, with no check for an empty value.
        holder.setText(R.id.tv_indate_ime, "有效期至" + dto.getInvalidTime());
        // Both branches keep the "使用范围:" prefix, so a row with no range shows the label alone.
        if (CheckUtils.isValid(dto.getRangeName())) {
            holder.setText(R.id.tv_range, "使用范围:" + dto.getRangeName());
        } else {
            holder.setText(R.id.tv_range, "使用范围:");
        }
        if (!showValid) {
            holder.setVisible(R.id.img_valid, false);
        } else {
            holder.setVisible(R.id.img_valid, true);
        }
        holder.setOnClickListener2(R.id.tv_range, v -> {
            String rangeName = dto.getRangeName();
            // The range is checked again at tap time; for example "LotA/LotB" splits into two
            // dialog entries, "LotA" and "LotB".
            if (CheckUtils.isValid(rangeName)) {
                String[] arr = rangeName.split("/");
                DialogFragmentHelper.showListDialog(fragmentManager, "使用范围", arr, new CouponRangeListener(CouponAdapter.this), true);
            }
        });
    }

    /**
     * Stores the listener in the public listener field.
     */
    public void setOnSelectListener(OnCouponSelectListener l) {
        this.listener = l;
    }

    public OnCouponSelectListener listener;

    /**
     * Declares no methods.
     */
    public interface OnCouponSelectListener {
    }

    @Override
    protected int getLayoutId(int position, UserCouponDto data) {
        return R.layout.item_coupon_layout;
    }
}
