/*
 * Lists historical parking records in a recycler view, one fixed row per record. Each row shows
 * the entry photo, lot name, plate with a colour-dependent background, and entry and exit times.
 * Tapping the photo opens a full-screen preview of that picture through the ImagePreview library,
 * using a download address built from the picture value.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.welrania.qt.mvp.model.entity.ParklotRecordHisPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class ParklotRecordAdapter extends BaseRecyclerAdapter<ParklotRecordHisPageDto> {

    /**
     * Kept alongside the base class's context because image loading, plate styling and the preview
     * all take a Context.
     */
    private Context context;

    public ParklotRecordAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, ParklotRecordHisPageDto bean, int position) {
        // The shared row layout carries a berth checkbox and price fields that this list does not
        // use, so they are hidden on every bind.
        holder.setVisible(R.id.checkBerth, false);
        holder.setVisible(R.id.price, false);
        holder.setVisible(R.id.priceTxt, false);
        //图片
        GlideImageLoader.getInstance().loadUrlImage(context, bean.getInPic(), (ImageView) holder.getView(R.id.carPic));

        //停车场名称
        if (CheckUtils.isNotEmpty(bean.getParklotName())) {
            holder.setText(R.id.sectionName, bean.getParklotName());
        } else {
            holder.setText(R.id.sectionName, "");
        }
        //车牌号
        final TextView plateTxt = (TextView) holder.getView(R.id.plate);
        // Empty values are written as empty strings so a reused row does not keep the previous
        // record's plate.
        if (CheckUtils.isNotEmpty(bean.getPlate())) {
            plateTxt.setText(bean.getPlate());
        } else {
            plateTxt.setText("");
        }
        //车牌颜色
        PlateUtils.setPlateDrawable(context, bean.getPlateColor(), plateTxt);

        //驶入时间
        if (CheckUtils.isNotEmpty(bean.getInTime())) {
            // A missing time leaves the label with nothing after it.
            holder.setText(R.id.inTime, "驶入时间: " + bean.getInTime());
        } else {
            holder.setText(R.id.inTime, "驶入时间:");
        }
        //驶出时间
        if (CheckUtils.isNotEmpty(bean.getOutTime())) {
            holder.setText(R.id.outTime, "离开时间: " + bean.getOutTime());
        } else {
            holder.setText(R.id.outTime, "离开时间:");
        }

        // The preview receives a URL formed by appending getInPic to a fixed download prefix. It
        // shows only that single image at index 0, with drag-to-close enabled.
        holder.setOnClickListener2(R.id.carPic, v -> {
            String url = "http://www.parking.example//file-srv/download.do?file=" + bean.getInPic();
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(context);
            preview.setIndex(0);
            preview.setImage(url);
            preview.setEnableDragClose(true);
            preview.start();
        });
    }

    @Override
    protected int getLayoutId(int viewType, ParklotRecordHisPageDto item) {
        return R.layout.item_bill_apply_layout;
    }

}
