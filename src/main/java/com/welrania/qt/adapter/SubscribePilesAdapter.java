/*
 * Binds SubscribePilesBean entries into item_subscribe_car_layout rows with title, address, empty
 * count and the two cost figures.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class SubscribePilesAdapter extends BaseRecyclerAdapter<SubscribePilesBean> {

    public SubscribePilesAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final SubscribePilesBean dto, final int position) {
        holder.setText(R.id.tv_name, dto.getTitle());
        holder.setText(R.id.tv_adress, dto.getAddress());
        // The count view is filled from getFastEmptyNum, not the slow count SubscribeBerthAdapter
        // uses.
        holder.setText(R.id.tv_yes_num, dto.getFastEmptyNum());
        // Service price and stop price go into the service and stop cost views respectively, with
        // no unit added.
        holder.setText(R.id.tv_service_cost, dto.getServicePrice());
        holder.setText(R.id.tv_stop_cost, dto.getStopPrice());
    }

    @Override
    protected int getLayoutId(int position, SubscribePilesBean data) {
        return R.layout.item_subscribe_car_layout;
    }
}
