/*
 * Binds each subscription record to a row with title, address, parking fee in yuan and opening
 * time; rows have no click handling.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class HireRecordAdapter extends BaseRecyclerAdapter<SubscribePilesBean> {
    public HireRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int position, SubscribePilesBean item) {
        return R.layout.item_hire_record_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, SubscribePilesBean item, int position) {

        helper.setText(R.id.tv_adress, item.getTitle());
        // String concatenation turns a null address or price into the text "null" after the
        // prefix.
        helper.setText(R.id.tv_car_num, "详细地址: "+item.getAddress());
        helper.setText(R.id.tv_hire_price, "停车费用: "+item.getPrice() +  "元");

        helper.setText(R.id.tv_time, item.getOpenTime());

    }
}
