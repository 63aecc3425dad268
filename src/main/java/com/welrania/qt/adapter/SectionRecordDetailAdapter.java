/*
 * Binds the payment entries of a parking record to a recycler list, showing each entry's time, a
 * status label, a price caption and the amount in yuan. The order type code selects the status
 * label and caption. R.id.time comes from the imported butterknife.R class, while the other ids
 * are fully qualified against the app's R.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import butterknife.R;

import com.welrania.qt.mvp.model.entity.SectionRecordDetailDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;

public class SectionRecordDetailAdapter extends BaseRecyclerAdapter<SectionRecordDetailDto> {

    public SectionRecordDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType, SectionRecordDetailDto sectionRecordDetailDto) {
        return com.welrania.taicangtc.R.layout.item_loadparkdetail;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, SectionRecordDetailDto bean, int position) {
        // The time is written only when non-empty; otherwise the view keeps whatever text it
        // already held.
        if (CheckUtils.isNotEmpty(bean.getOpTime()))
            holder.setText(R.id.time, bean.getOpTime());

        // Codes "10", "11", "12", "20", "21" and "0" each set their own status and caption. In
        // every branch a missing payMoney shows "0元", so "12.5" renders as "12.5元". Any other code
        // leaves all three views unchanged.
        if ("10".equals(bean.getOrderType())) {
            //预付费
            holder.setText(com.welrania.taicangtc.R.id.status, "预付费");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "预付费金额: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        } else if ("11".equals(bean.getOrderType())) {
            //后付费
            holder.setText(com.welrania.taicangtc.R.id.status, "后付费");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "后付费金额: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        } else if ("12".equals(bean.getOrderType())) {
            //结算付费
            holder.setText(com.welrania.taicangtc.R.id.status, "结算付费");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "结算付费金额: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        } else if ("20".equals(bean.getOrderType())) {
            //欠费补缴
            holder.setText(com.welrania.taicangtc.R.id.status, "欠费补缴");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "欠费补缴金额: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        } else if ("21".equals(bean.getOrderType())) {
            //退费充值
            holder.setText(com.welrania.taicangtc.R.id.status, "退费充值");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "退费充值: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        } else if ("0".equals(bean.getOrderType())) {
            //场内付费
            holder.setText(com.welrania.taicangtc.R.id.status, "场内付费");
            holder.setText(com.welrania.taicangtc.R.id.priceStatus, "付费金额: ");
            if (CheckUtils.isNotEmpty(bean.getPayMoney()))
                holder.setText(com.welrania.taicangtc.R.id.price, bean.getPayMoney() + "元");
            else
                holder.setText(com.welrania.taicangtc.R.id.price, "0元");
        }
    }

}
