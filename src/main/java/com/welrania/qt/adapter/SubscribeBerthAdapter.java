/*
 * Binds SubscribeBerthBean entries into item_subscribe_car_layout rows, showing title, address,
 * empty count, service cost in 元, stop cost in 元/小时 and distance.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.SubscribeBerthBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class SubscribeBerthAdapter extends BaseRecyclerAdapter<SubscribeBerthBean> {

    public SubscribeBerthAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final SubscribeBerthBean dto, final int position) {
        holder.setText(R.id.tv_name, dto.getTitle());
        holder.setText(R.id.tv_adress, dto.getAddress());
        // The empty count comes from getSlowEmptyNum, whereas SubscribePilesAdapter fills the same
        // view from getFastEmptyNum.
        holder.setText(R.id.tv_yes_num, dto.getSlowEmptyNum());
        // The unit suffixes are added here; SubscribePilesAdapter writes the same two views
        // without units.
        holder.setText(R.id.tv_service_cost, dto.getServicePrice() + "元");
        holder.setText(R.id.tv_stop_cost, dto.getStopPrice() + "元/小时");
        holder.setText(R.id.distance, dto.getDistance());
    }

    @Override
    protected int getLayoutId(int position, SubscribeBerthBean data) {
        return R.layout.item_subscribe_car_layout;
    }
}
