/*
 * Binds StopCarRecordBean entries into item_hire_record_layout rows, showing the title, the plate
 * and reservation time with fixed labels, a hidden price view, and a status chosen from a boolean.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.StopCarRecordBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class HireRecordAdapter3 extends BaseRecyclerAdapter<StopCarRecordBean> {

    public HireRecordAdapter3(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final StopCarRecordBean dto, final int position) {
        holder.setText(R.id.tv_adress, dto.getTitle());
        holder.setText(R.id.tv_car_num, "车牌号:" + dto.getPlate());
        holder.setText(R.id.tv_time,"预约时间:"+dto.getTime());
        // The hire price view is hidden on every row.
        holder.setVisible(R.id.tv_hire_price,false);
        // A true status shows "已驶入" (driven in) and a false one shows "已取消" (cancelled).
        if (dto.getStatus()){
            holder.setText(R.id.tv_status, "已驶入");
        }else{
            holder.setText(R.id.tv_status, "已取消");
        }
    }

    @Override
    protected int getLayoutId(int position, StopCarRecordBean data) {
        return R.layout.item_hire_record_layout;
    }
}
