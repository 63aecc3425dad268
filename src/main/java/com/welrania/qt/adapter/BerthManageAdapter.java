/*
 * Fills each berth-manager row from a BerthManageBean. Every row uses one layout, with a fixed
 * Chinese prefix or unit around each value.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.BerthManageBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

/**
 * One row per shared berth of the berth manager, on the rent record row layout.
 */
public class BerthManageAdapter extends BaseRecyclerAdapter<BerthManageBean> {

    public BerthManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, BerthManageBean bean, int position) {
        holder.setText(R.id.tv_adress, bean.getTitle());
        holder.setText(R.id.tv_car_num, "车位编号:" + bean.getBerthCode());
        // The bean's values are joined in as they come, so the bean decides the number format and
        // this line only adds the prefix and the 元 unit.
        holder.setText(R.id.tv_hire_price, "总收入:" + bean.getTotlePrice() + "元");
        holder.setText(R.id.tv_time, bean.getPublicTime());
        holder.setText(R.id.tv_status, bean.getHireNum() + "人租用");
    }

    @Override
    protected int getLayoutId(int position, BerthManageBean data) {
        // Every position gets the same layout, so all rows share one view type.
        return R.layout.item_hire_record_layout;
    }
}
