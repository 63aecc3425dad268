/*
 * Renders stored notification messages in a recycler list. Each message's custom code picks one of
 * five row layouts, and convert fills that layout's fields. getLayoutId and convert branch on the
 * same code, so the views convert touches for a code must exist in the layout chosen for it. A
 * null or unrecognised code falls back to the payment-reminder layout, and convert then fills only
 * title, time, plate and content. Optional fields are shown only when non-empty and hidden
 * otherwise, so a reused row does not keep the previous message's text.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.app.room.entity.MessageEntity;
import com.welrania.qt.mvp.ui.utils.AmountUtils;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class NotificationAdapter extends BaseRecyclerAdapter<MessageEntity> {

    public NotificationAdapter(Context context){
        super(context);
    }

    /**
     * Title and time are set unconditionally before the code-specific branch. Plate and content
     * are shown or hidden for every code.
     */
    @Override
    protected void convert(BaseViewHolder2 holder, MessageEntity item, int position) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_time, item.date);

        //车牌号
        if (CheckUtils.isNotEmpty(item.plate)) {
            holder.setText(R.id.tvPlate, "车牌号：" + item.plate);
            holder.setVisible(R.id.tvPlate, true);
        } else {
            holder.setVisible(R.id.tvPlate, false);
        }

        //内容
        if (CheckUtils.isNotEmpty(item.text)) {
            holder.setText(R.id.tvContent, item.text);
            holder.setVisible(R.id.tvContent, true);
        } else {
            holder.setVisible(R.id.tvContent, false);
        }

        // Comparing with "0".equals(...) means a null custom code matches no branch instead of
        // throwing.
        if ("0".equals(item.custom)) {//缴费提醒
            //驶入时间
            if (CheckUtils.isNotEmpty(item.inTime)) {
                holder.setText(R.id.tvCarIn, "驶入时间：" + item.inTime);
                holder.setVisible(R.id.tvCarIn, true);
            } else {
                holder.setVisible(R.id.tvCarIn, false);
            }
            // The payment-reminder row always shows its call-to-action line, whether or not an
            // entry time is present.
            holder.setText(R.id.tvExaInfo, "点击详情去缴费");
            holder.setVisible(R.id.tvExaInfo, true);
            holder.setTextColor(R.id.tvExaInfo, R.color.chocolate);
        } else if ("1".equals(item.custom)) {//驶入提醒
            //驶入时间
            if (CheckUtils.isNotEmpty(item.inTime)) {
                holder.setText(R.id.tvCarIn, "驶入时间：" + item.inTime);
                holder.setVisible(R.id.tvCarIn, true);
            } else {
                holder.setVisible(R.id.tvCarIn, false);
            }

            //驶出时间
            if (CheckUtils.isNotEmpty(item.outTime)) {
                holder.setText(R.id.tvCarOut, "驶出时间：" + item.outTime);
                holder.setVisible(R.id.tvCarOut, true);
            } else {
                holder.setVisible(R.id.tvCarOut, false);
            }
        } else if ("2".equals(item.custom)) {//驶出提醒
            //驶入时间
            if (CheckUtils.isNotEmpty(item.inTime)) {
                holder.setText(R.id.tvCarIn, "驶入时间：" + item.inTime);
                holder.setVisible(R.id.tvCarIn, true);
            } else {
                holder.setVisible(R.id.tvCarIn, false);
            }

            //驶出时间
            if (CheckUtils.isNotEmpty(item.outTime)) {
                holder.setText(R.id.tvCarOut, "驶出时间：" + item.outTime);
                holder.setVisible(R.id.tvCarOut, true);
            } else {
                holder.setVisible(R.id.tvCarOut, false);
            }

            // The formatted amount is used twice, in the amount line and in the success sentence.
            // If formatAmount throws, the exception is printed and the rest of the try block is
            // skipped, but tvPayMoney is still made visible below.
            if (CheckUtils.isNotEmpty(item.payMoney)) {
                try {
                    holder.setText(R.id.tvPayMoney, "缴费金额：" +  AmountUtils.formatAmount(item.payMoney) + "元");
                    holder.setText(R.id.tvExaInfo,"尊敬的用户，您已成功缴费" +
                            AmountUtils.formatAmount(item.payMoney) + "元。");
                    holder.setVisible(R.id.tvExaInfo, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setVisible(R.id.tvPayMoney, true);
            } else {
                holder.setVisible(R.id.tvPayMoney, false);
            }
        } else if ("3".equals(item.custom)) {
            //驶入时间
            if (CheckUtils.isNotEmpty(item.inTime)) {
                holder.setText(R.id.tvCarIn, "驶入时间：" + item.inTime);
                holder.setVisible(R.id.tvCarIn, true);
            } else {
                holder.setVisible(R.id.tvCarIn, false);
            }

            //驶出时间
            if (CheckUtils.isNotEmpty(item.outTime)) {
                holder.setText(R.id.tvCarOut, "驶出时间：" + item.outTime);
                holder.setVisible(R.id.tvCarOut, true);
            } else {
                holder.setVisible(R.id.tvCarOut, false);
            }

            // Works like the exit branch, except the amount is labelled as the amount due and no
            // success sentence is written to tvExaInfo.
            if (CheckUtils.isNotEmpty(item.payMoney)) {
                try {
                    holder.setText(R.id.tvPayMoney, "应缴金额："  + AmountUtils.formatAmount(item.payMoney) + "元");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setVisible(R.id.tvPayMoney, true);
            } else {
                holder.setVisible(R.id.tvPayMoney, false);
            }

        } else if ("4".equals(item.custom)) {//欠款提醒
            // Arrears rows fill only the owed amount; entry and exit time views are not touched in
            // this branch.
            if (CheckUtils.isNotEmpty(item.payMoney)) {
                try {
                    holder.setText(R.id.tvPayMoney, "欠费金额：" +  AmountUtils.formatAmount(item.payMoney) + "元");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setVisible(R.id.tvPayMoney, true);
            } else {
                holder.setVisible(R.id.tvPayMoney, false);
            }
        }
    }

    /**
     * Codes "0" to "4" each map to their own layout. Null or any other code gets the same layout
     * as "0", which matches convert touching no code-specific views for such codes.
     */
    @Override
    protected int getLayoutId(int viewType, MessageEntity item) {

        if ("0".equals(item.custom)) { //	缴费提醒
            return R.layout.item_notification_msg;
        } else if ("1".equals(item.custom)) { //驶入提醒
            return R.layout.item_notification_msg1;
        } else if ("2".equals(item.custom)) {    //	驶出提醒
            return R.layout.item_notification_msg2;
        } else if ("3".equals(item.custom)) {
            return R.layout.item_notification_msg3;
        } else if ("4".equals(item.custom)) {    //	欠款提醒
            return R.layout.item_notification_msg4;
        }
        return R.layout.item_notification_msg;
    }

}
