/*
 * Lists purchasable parking cards, one row each, with code, price, applicable range, and a period
 * label and background picked from the type code. Tapping the range opens a dialog that explains
 * how the period is counted for that type and repeats the range text. Tapping buy hands the whole
 * card object to the selection screen as an intent extra.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.ui.activity.BuyCardSelectActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

/**
 * 购卡
 */
public class BuyCardAdapter extends BaseRecyclerAdapter<CardDto> {
    private Context context;
    /**
     * Holds the dialog opened by the latest range tap, so its close button can dismiss it.
     */
    private AlertDialogCustom rangeDialog;

    public BuyCardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId(int position, CardDto item) {
        return R.layout.item_by_card_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, CardDto item, int position) {
        // The prefixes stay even when a value is empty, so an empty code still shows "NO:" and a
        // price of "30" reads as "￥30".
        if (CheckUtils.isNotEmpty(item.getCode())) {
            helper.setText(R.id.tvNum, "NO: " + item.getCode());
        } else {
            helper.setText(R.id.tvNum, "NO:");
        }

        if (CheckUtils.isNotEmpty(item.getPrice())) {
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
        } else {
            helper.setText(R.id.tv_price, "￥");
        }

        if (CheckUtils.isNotEmpty(item.getRange())) {
            helper.setText(R.id.tv_range, "适用范围: " + item.getRange());
        } else {
            helper.setText(R.id.tv_range, "适用范围: ");
        }

        //1;月卡 2；季卡 3：半年卡 4:年卡
        if ("1".equals(item.getType())) {
            // Only codes "1" to "4" are handled; any other code leaves the label and the row
            // background untouched.
            helper.setText(R.id.tv_type, "月卡");
            helper.setBackgroundResource(R.id.rly_root, R.drawable.me_card_blue);
        } else if ("2".equals(item.getType())) {
            helper.setText(R.id.tv_type, "季卡");

            helper.setBackgroundResource(R.id.rly_root, R.drawable.me_card_yellow);
        } else if ("3".equals(item.getType())) {
            helper.setText(R.id.tv_type, "半年卡");

            helper.setBackgroundResource(R.id.rly_root, R.drawable.me_card_green);
        } else if ("4".equals(item.getType())) {
            helper.setText(R.id.tv_type, "年卡");
            helper.setBackgroundResource(R.id.rly_root, R.drawable.me_card_back);
        }


        helper.setOnClickListener2(R.id.tv_range, v -> {
            showRangeDialog(item);
        });

        helper.setOnClickListener2(R.id.tvBuy, v -> {
            Intent intent = new Intent(context, BuyCardSelectActivity.class);
            // This putExtra call compiles only because CardDto is Serializable or Parcelable. The
            // key "item" has to match the key the receiving screen reads.
            intent.putExtra("item", item);
            context.startActivity(intent);
        });
    }

    //查看规则
    private void showRangeDialog(CardDto item) {
        // Builds and shows a new dialog on each call, then fills its views. For a type code
        // outside 1 to 4, the explanatory text stays as the layout defines it.
        rangeDialog = new AlertDialogCustom.Builder(context)
                .setContentView(R.layout.dialog_look_range_layout)
                .show();
        TextView tvInfo = (TextView) rangeDialog.getView(R.id.tv_info);
        //1;月卡 2；季卡 3：半年卡 4:年卡
        if ("1".equals(item.getType())) {
            tvInfo.setText("自购买日起至下月该日期，若下月无该日期，则顺延一天");
        } else if ("2".equals(item.getType())) {
            tvInfo.setText("自购买日起至3个月后的该日期，若3个月后无该日期，则顺延一天");
        } else if ("3".equals(item.getType())) {
            tvInfo.setText("自购买日起至6个月后的该日期，若6个月后无该日期，则顺延一天");
        } else if ("4".equals(item.getType())) {
            tvInfo.setText("自购买日起至12个月后的该日期，若12个月后无该日期，则顺延一天");
        }

        // The dialog shows the range value without the prefix that the row adds.
        rangeDialog.setText(R.id.tv_range, item.getRange());

        rangeDialog.setOnClickListener(R.id.img_dismiss, v -> {
            rangeDialog.dismiss();
        });
    }
}
