/*
 * Shows FormsBean entries in item_report_forms_layout rows with their time, their price and a
 * status label derived from the type string.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.FormsBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class ReportFormsAdapter2 extends BaseRecyclerAdapter<FormsBean> {

    public ReportFormsAdapter2(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final FormsBean dto, final int position) {

        holder.setText(R.id.tv_time, dto.getTime());
        holder.setText(R.id.tv_price, dto.getPrice());
        // "0" maps to "待使用" and "1" to "租赁中"; any other type, including null, falls to "已结束",
        // since equals is called on the literal.
        if ("0".equals(dto.getType())) {
            holder.setText(R.id.tv_inactive, "待使用");
        } else if ("1".equals(dto.getType())) {
            holder.setText(R.id.tv_inactive, "租赁中");
        } else {
            holder.setText(R.id.tv_inactive, "已结束");
        }
    }

    @Override
    protected int getLayoutId(int position, FormsBean data) {
        return R.layout.item_report_forms_layout;
    }
}
