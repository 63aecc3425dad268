/*
 * Shows a list of plate strings, binding each string to the plate view of one fixed row layout.
 * The base adapter calls getLayoutId and then convert for each position.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class PlateAdapter extends BaseRecyclerAdapter<String> {

    public PlateAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder2 viewHolder, String item, int position) {
        viewHolder.setText(R.id.plate, item);
    }

    @Override
    protected int getLayoutId(int viewType, String item) {
        return R.layout.item_look_range_layout;
    }
}
