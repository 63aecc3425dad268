/*
 * Binds cached parking records into item_select_car_layout rows, each showing the plate text on a
 * background drawable that PlateUtils chooses from the plate colour.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class SelectCarAdapter extends BaseRecyclerAdapter<ParkingRecordCacheDto> {

    private Context mContext;

    public SelectCarAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final ParkingRecordCacheDto dto, final int position) {

        // The plate text is written only when present; otherwise this bind leaves the view's text
        // as it was.
        if (CheckUtils.isNotEmpty(dto.getPlate())) {
            holder.setText(R.id.plate, dto.getPlate());
        }
        TextView textView = holder.getView(R.id.plate);
        // The colour drawable is applied whether or not plate text was set.
        PlateUtils.setPlateDrawable(mContext, dto.getPlateColor(), textView);
    }

    @Override
    protected int getLayoutId(int position, ParkingRecordCacheDto data) {
        return R.layout.item_select_car_layout;
    }
}
