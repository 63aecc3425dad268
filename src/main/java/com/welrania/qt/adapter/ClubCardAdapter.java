/*
 * Binds club-card items to a recycler list in one of two modes fixed at construction: cards the
 * user owns (plate, dates, archive toggle, renewal) or cards on offer (scope, price, buy button).
 * In both modes the type label and header background come from the item's flag and isEnd values.
 * The archive toggle opens one of two confirmation dialogs, and those dialogs only rewrite the
 * toggle's label when confirmed. Both the renew and buy actions start SubscribePayActivity with
 * the card price, so the context must be an Activity for the cast in those click handlers.
 */
package com.welrania.qt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.welrania.qt.mvp.temp.ClubCardBean;
import com.welrania.qt.mvp.ui.activity.SubscribePayActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;
import me.jessyan.art.utils.ArtUtils;

public class ClubCardAdapter extends BaseRecyclerAdapter<ClubCardBean> {
    /**
     * Used for the dialogs, string lookups and intents; it is cast to Activity when starting the
     * payment screen, so passing a non-Activity context would throw ClassCastException on click.
     */
    private Context context;

    /**
     * Selects the branch taken in convert for every row; the constructor always overwrites the
     * true default.
     */
    private boolean showOwned = true;

    public ClubCardAdapter(Context context, boolean showOwned) {
        super(context);
        this.context = context;
        this.showOwned = showOwned;
    }

    /**
     * On confirm it dismisses and sets the label to "解封", the text convert shows for archived
     * cards; cancel only dismisses and leaves the checkbox state as the user left it.
     */
    private void showArchiveDialog(BaseViewHolder2 holder) {
        AlertDialogCustom dialog = new AlertDialogCustom.Builder(context).setContentView(R.layout.dialog_cancle_subscribe_layout).show();
        dialog.setText(R.id.tv_title, "封存");
        dialog.setText(R.id.textView4, context.getString(R.string.show_archive_content));
        dialog.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
        dialog.setOnClickListener(R.id.tv_sure, v -> {
            dialog.dismiss();
            holder.setText(R.id.tv_card_flag, "解封");
        });
    }

    /**
     * Same dialog layout as the archive prompt with different title and content; on confirm the
     * flag label is set to the "封存" text shown for cards that are not archived.
     */
    private void showUnarchiveDialog(BaseViewHolder2 holder) {
        AlertDialogCustom dialog = new AlertDialogCustom.Builder(context).setContentView(R.layout.dialog_cancle_subscribe_layout).show();
        dialog.setText(R.id.tv_title, "解封");
        dialog.setText(R.id.textView4, context.getString(R.string.show_unarchive_content));
        dialog.setOnClickListener(R.id.tv_cancel, v -> dialog.dismiss());
        dialog.setOnClickListener(R.id.tv_sure, v -> {
            dialog.dismiss();
            holder.setText(R.id.tv_card_flag, "封存");
        });
    }

    @Override
    protected int getLayoutId(int viewType, ClubCardBean clubCardBean) {
        return R.layout.item_club_card_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, ClubCardBean bean, int position) {
        // The card title is written to tv_adress in both modes.
        holder.setText(R.id.tv_adress, bean.getTitle());
        // Flag "0" means year card, "1" quarter card, and any other value, including null (the
        // "0".equals form tolerates null), falls to month card. When isEnd is true each type gets
        // its own background; otherwise all three share shape_club_top_club4 and only the label
        // differs.
        if (bean.getIsEnd()) {
            if ("0".equals(bean.getFlag())) {
                holder.setText(R.id.tv_type, "年卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_yellow);
            } else if ("1".equals(bean.getFlag())) {
                holder.setText(R.id.tv_type, "季卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_club2);
            } else {
                holder.setText(R.id.tv_type, "月卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_club3);
            }
        } else {
            if ("0".equals(bean.getFlag())) {
                holder.setText(R.id.tv_type, "年卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_club4);
            } else if ("1".equals(bean.getFlag())) {
                holder.setText(R.id.tv_type, "季卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_club4);
            } else {
                holder.setText(R.id.tv_type, "月卡");
                holder.getView(R.id.rly_bg).setBackgroundResource(R.drawable.shape_club_top_club4);
            }
        }

        if (showOwned) {
            //已经购买
            holder.setText(R.id.tv_plate, bean.getCarPlate());
            holder.setText(R.id.start_time, bean.getBuyTime());
            holder.setText(R.id.end_time, bean.getEndTime());
            // The archive time row is hidden when empty so a recycled view cannot show another
            // card's date.
            if (CheckUtils.isNotEmpty(bean.getFencunTime())) {
                holder.setText(R.id.fencun_time, bean.getFencunTime());
                holder.setVisible(R.id.fencun_time, true);
            } else {
                holder.setVisible(R.id.fencun_time, false);
            }
            CheckBox cbFlag = (CheckBox) holder.getView(R.id.tv_card_flag);
            // The old listener is cleared before setChecked so that binding a recycled holder does
            // not fire the previous row's listener and pop up a dialog.
            cbFlag.setOnCheckedChangeListener(null);
            // Archived cards are shown unchecked with "解封" and others checked with "封存", so
            // checking the box is a request to unarchive and unchecking it a request to archive.
            if (bean.isFenCun()) {
                holder.setText(R.id.tv_card_flag, "解封");
                cbFlag.setChecked(false);
            } else {
                holder.setText(R.id.tv_card_flag, "封存");
                cbFlag.setChecked(true);
            }
            cbFlag.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    //解封
                    showUnarchiveDialog(holder);
                } else {
                    //封存前提示一下
                    showArchiveDialog(holder);
                }
            });
            holder.setOnClickListener2(R.id.lly_xufei, v -> {
                Intent intent = new Intent(context, SubscribePayActivity.class);
                intent.putExtra("from", "1");
                intent.putExtra("price", bean.getPrice());
                ArtUtils.startActivity((Activity) context, intent);
            });
        } else {
            //尚未购买
            holder.setVisible(R.id.lly_frag, false);
            holder.setVisible(R.id.end_time, false);
            holder.setVisible(R.id.btn_pay, true);
            holder.setVisible(R.id.tv_buy_person, true);
            holder.setText(R.id.start_time, "使用范围:" +bean.getInfo());
            holder.setText(R.id.tv_plate, "价格:" + bean.getPrice());
            holder.setText(R.id.tv_buy_person, bean.getCarPlate() + "已经购买该卡");
            holder.setOnClickListener2(R.id.btn_pay, v -> {
                //买会员卡
                Intent intent = new Intent(context, SubscribePayActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("price", bean.getPrice());
                ArtUtils.startActivity((Activity) context, intent);
            });
        }
    }
}
