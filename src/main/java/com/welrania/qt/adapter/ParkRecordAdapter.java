/*
 * Binds each OrderDto to a park record row: a label chosen by order type, plus the order count
 * followed by the 笔 unit.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.model.entity.OrderDto;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

/**
 * 全部订单: 每行一类订单及其笔数 (orderType 1 路内停车, 2 停车场, 其他)
 */
public class ParkRecordAdapter extends BaseRecyclerAdapter<OrderDto> {

    public ParkRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder2 holder, OrderDto dto, int position) {
        switch (dto.getOrderType()) {
            case 1:
                holder.setText(R.id.tvName, "路内停车订单");
                break;
            case 2:
                holder.setText(R.id.tvName, "停车场停车订单");
                break;
            // Any type code other than 1 or 2 gets the generic label.
            default:
                holder.setText(R.id.tvName, "其他订单");
                break;
        }
        // For example, a count of 3 shows as 3笔.
        holder.setText(R.id.tvNum, dto.getOrderCount() + "笔");
    }

    @Override
    protected int getLayoutId(int position, OrderDto item) {
        return R.layout.item_park_record_layout;
    }
}
