/*
 * Fills item_bill_apply_layout rows with section parking history records. Each row shows the
 * vehicle photo loaded through Glide from pic1, the section name, the plate text styled with a
 * colour drawable, and labelled entry and leave times.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class BillApplyAdapter extends BaseRecyclerAdapter<SectionRecordHisPageDto> {

    private Context mContext;


    public BillApplyAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final SectionRecordHisPageDto dto, final int position) {

        // The check, price and price label views are hidden unconditionally on each bind.
        holder.setVisible(R.id.checkBerth, false);
        holder.setVisible(R.id.price, false);
        holder.setVisible(R.id.priceTxt, false);

        ImageView imageView2 = holder.getView(R.id.carPic);
        GlideImageLoader.getInstance().loadUrlImage(mContext, dto.getPic1(), imageView2);
        if (CheckUtils.isNotEmpty(dto.getSectionName())) {
            holder.setText(R.id.sectionName, dto.getSectionName());
        } else {
            holder.setText(R.id.sectionName, "");
        }
        if (CheckUtils.isNotEmpty(dto.getPlate())) {
            holder.setText(R.id.plate, dto.getPlate());
        } else {
            holder.setText(R.id.plate, "");
        }
        TextView textView = holder.getView(R.id.plate);
        // The plate background is chosen from the plate colour and applied to the same view that
        // holds the plate text.
        PlateUtils.setPlateDrawable(mContext, dto.getPlateColor(), textView);

        // The entry time label is written only when a start time exists.
        if (CheckUtils.isNotEmpty(dto.getChargeStartTime())) {
            holder.setText(R.id.inTime, "驶入时间: " + dto.getChargeStartTime());
        }
        if (CheckUtils.isNotEmpty(dto.getChargeEndTime())) {
            holder.setText(R.id.outTime, "离开时间: " + dto.getChargeEndTime());
        } else {
            // With no end time, the leave label is still shown, just without a value.
            holder.setText(R.id.outTime, "离开时间:");
        }
    }

    @Override
    protected int getLayoutId(int position, SectionRecordHisPageDto data) {
        return R.layout.item_bill_apply_layout;
    }
}
