/*
 * Renders a user's parking cards in a recycler list and opens a dialog explaining a card's
 * validity range when its range area is tapped. convert fills price, plate, number, dates and
 * range, then picks the card label and background from the type code "1" to "4". validMode chooses
 * between per-type coloured backgrounds and a single grey background with the invalid marker
 * shown. The dialog is kept in a field so its close listener can dismiss it.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.UserCardDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

public class UserCardAdapter extends BaseRecyclerAdapter<UserCardDto> {

    private Context context;
    private int validMode = 0; // 0 按卡类型显示，其他显示灰色失效样式
    /**
     * Refers only to the most recently opened range dialog; each tap replaces it.
     */
    private AlertDialogCustom dialog;

    public UserCardAdapter(Context context, int validMode) {
        super(context);
        this.validMode = validMode;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, UserCardDto bean, int position) {
        // The plate TextView is styled by plate colour first, and its text is set a few lines
        // below.
        TextView plateTxt = (TextView) holder.getView(R.id.tv_car_plate);
        PlateUtils.setPlateDrawable(context, bean.getPlateColor(), plateTxt);
        // Empty fields fall back to "0" for the price and to bare labels elsewhere, so a reused
        // row does not show another card's values.
        if (CheckUtils.isNotEmpty(bean.getPrice())) {
            holder.setText(R.id.tv_price, "￥" + bean.getPrice());
        } else {
            holder.setText(R.id.tv_price, "￥" + "0");
        }
        if (CheckUtils.isNotEmpty(bean.getPlate())) {
            holder.setText(R.id.tv_car_plate, bean.getPlate());
        } else {
            holder.setText(R.id.tv_car_plate, "");
        }
        if (CheckUtils.isNotEmpty(bean.getId())) {
            holder.setText(R.id.tvNum, "NO:" + bean.getId());
        } else {
            holder.setText(R.id.tvNum, "NO:");
        }
        if (CheckUtils.isNotEmpty(bean.getValidTime())) {
            holder.setText(R.id.end_time, "生效时间: " + bean.getValidTime());
        } else {
            holder.setText(R.id.end_time, "生效时间: ");
        }
        if (CheckUtils.isNotEmpty(bean.getInvalidTime())) {
            holder.setText(R.id.valid_time, "到期时间: " + bean.getInvalidTime());
        } else {
            holder.setText(R.id.valid_time, "到期时间: ");
        }
        if (CheckUtils.isNotEmpty(bean.getRange())) {
            holder.setText(R.id.tv_range, "适用范围: " + bean.getRange());
        } else {
            holder.setText(R.id.tv_range, "适用范围: ");
        }

        // In mode 0, a type outside "1" to "4" sets neither label nor background. Those views keep
        // what the layout or a previous bind left in them.
        if (validMode == 0) {
            holder.setVisible(R.id.img_valid, false);
            if ("1".equals(bean.getType())) {//月卡
                holder.setText(R.id.tvType, "月卡");
                holder.setBackgroundResource(R.id.rly_root, R.drawable.me_blue_card);
            } else if ("2".equals(bean.getType())) {//季卡
                holder.setText(R.id.tvType, "季卡");
                holder.setBackgroundResource(R.id.rly_root, R.drawable.me_yellow_card);
            } else if ("3".equals(bean.getType())) {//半年卡
                holder.setText(R.id.tvType, "半年卡");
                holder.setBackgroundResource(R.id.rly_root, R.drawable.me_green_card);
            } else if ("4".equals(bean.getType())) {
                holder.setText(R.id.tvType, "年卡");
                holder.setBackgroundResource(R.id.rly_root, R.drawable.me_back_card);
            }
        } else {
            // Any non-zero mode shows the invalid marker and uses the grey background for every
            // type, including unknown ones.
            holder.setVisible(R.id.img_valid, true);
            if ("1".equals(bean.getType())) {//月卡
                holder.setText(R.id.tvType, "月卡");
            } else if ("2".equals(bean.getType())) {//季卡
                holder.setText(R.id.tvType, "季卡");
            } else if ("3".equals(bean.getType())) {//半年卡
                holder.setText(R.id.tvType, "半年卡");
            } else if ("4".equals(bean.getType())) {//年卡
                holder.setText(R.id.tvType, "年卡");
            }
            holder.setBackgroundResource(R.id.rly_root, R.drawable.me_gray_card);
        }

        // The listener captures this bind's bean, so the dialog describes the card at the tapped
        // position.
        holder.setOnClickListener2(R.id.rly_range, v -> {
            showRangeDialog(bean);
        });
    }

    private void showRangeDialog(UserCardDto bean) {
        // The dialog is built and shown before its views are fetched. The explanation depends on
        // the card type and stays as inflated for other types; the range text is copied as is.
        dialog = new AlertDialogCustom.Builder(context)
                .setContentView(R.layout.dialog_look_range_layout)
                .show();
        TextView info = (TextView) dialog.getView(R.id.tv_info);
        if ("1".equals(bean.getType())) {
            info.setText("自购买日起至下月该日期，若下月无该日期，则顺延一天");
        } else if ("2".equals(bean.getType())) {
            info.setText("自购买日起至3个月后的该日期，若3个月后无该日期，则顺延一天");
        } else if ("3".equals(bean.getType())) {
            info.setText("自购买日起至6个月后的该日期，若6个月后无该日期，则顺延一天");
        } else if ("4".equals(bean.getType())) {
            info.setText("自购买日起至12个月后的该日期，若12个月后无该日期，则顺延一天");
        }
        dialog.setText(R.id.tv_range, bean.getRange());
        // Dismisses through the field, which still refers to this dialog unless another one has
        // been opened since.
        dialog.setOnClickListener(R.id.img_dismiss, v -> {
            dialog.dismiss();
        });
    }

    @Override
    protected int getLayoutId(int viewType, UserCardDto item) {
        return R.layout.item_mouth_card_layout;
    }
}
