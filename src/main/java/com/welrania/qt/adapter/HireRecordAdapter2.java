/*
 * Binds hire records to a recycler list, showing address, space number, fee in yuan, start time
 * and a status label taken from the record's status code.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.HireRecordBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class HireRecordAdapter2 extends BaseRecyclerAdapter<HireRecordBean> {

    public HireRecordAdapter2(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType, HireRecordBean hireRecordBean) {
        return R.layout.item_hire_record_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, HireRecordBean bean, int position) {
        holder.setText(R.id.tv_adress,bean.address);
        holder.setText(R.id.tv_car_num,"车位编号:"+bean.carNum);
        holder.setText(R.id.tv_hire_price,"租赁费用:"+bean.hirePrice+"元");
        holder.setText(R.id.tv_time,bean.startTime);

        // Codes "0", "1" and "2" map to in use, waiting and ended; any other value, or null,
        // writes nothing, so tv_status keeps whatever text the recycled view already held.
        if ("0".equals(bean.hireStatus)){
            holder.setText(R.id.tv_status,"租用中");
        } else if ("1".equals(bean.hireStatus)){
            holder.setText(R.id.tv_status,"待使用");
        } else if ("2".equals(bean.hireStatus)){
            holder.setText(R.id.tv_status,"已结束");
        }

    }
}
