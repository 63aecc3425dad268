/*
 * Binds ShareParkCarBean entries into item_subscribe_car_layout rows with title, address and a
 * "时间:start-end" period, hiding the stop-price and availability sections.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.ShareParkCarBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class SubscribeCarAdapter extends BaseRecyclerAdapter<ShareParkCarBean> {

    public SubscribeCarAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final ShareParkCarBean dto, final int position) {
        holder.setText(R.id.tv_name, dto.getTitle());
        holder.setText(R.id.tv_adress, dto.getAddress());
        holder.setText(R.id.tv_service, "时间:" + dto.getStartTime() + "-" + dto.getEndTime());
        // The two other adapters on this layout never touch these sections, so only rows bound
        // here have them hidden.
        holder.setVisible(R.id.lly_stop_price, false);
        holder.setVisible(R.id.lly_yes, false);
    }

    @Override
    protected int getLayoutId(int position, ShareParkCarBean data) {
        return R.layout.item_subscribe_car_layout;
    }
}
