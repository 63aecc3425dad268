/*
 * Binds each parking-lot entry to a row showing its picture, name, address, distance, free-space
 * count, description, and a type tag whose colour and label come from the style code. Each row has
 * two taps that lead outside the list. Tapping the picture opens a full-screen preview of it.
 * Tapping the picture container passes the entry's coordinates and name to the navigation helper.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.mvp.model.entity.ParklotTypeDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

/***商圈**/
public class BusinessAreaAdapter extends BaseRecyclerAdapter<ParklotTypeDto> {

    private Context context;

    public BusinessAreaAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getLayoutId(int position, ParklotTypeDto item) {
        return R.layout.item_business_area_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, ParklotTypeDto item, int position) {
        GlideImageLoader.getInstance().loadUrlImage(context, item.getParklotPic(), (ImageView) helper.getView(R.id.imgCar));

        // Each text field is written in both branches, so an empty value becomes blank text
        // instead of keeping whatever a reused row showed before.
        if (CheckUtils.isNotEmpty(item.getName())) {
            helper.setText(R.id.tvCarPlate, item.getName());
        } else {
            helper.setText(R.id.tvCarPlate, "");
        }

        if (CheckUtils.isNotEmpty(item.getAddress())) {
            helper.setText(R.id.tvAddress, item.getAddress());
        } else {
            helper.setText(R.id.tvAddress, "");
        }

        if (CheckUtils.isNotEmpty(item.getDistance())) {
            helper.setText(R.id.tvDistance, item.getDistance());
        } else {
            helper.setText(R.id.tvDistance, "");
        }


        // The free-space count falls back to "0" rather than blank, so a row without a value reads
        // as zero free spaces.
        if (CheckUtils.isNotEmpty(item.getBerthEmptyNum())) {
            helper.setText(R.id.tvNum, item.getBerthEmptyNum());
        } else {
            helper.setText(R.id.tvNum, "0");
        }

        if (CheckUtils.isNotEmpty(item.getDescription())) {
            helper.setText(R.id.tvRule, item.getDescription());
        } else {
            helper.setText(R.id.tvRule, "");
        }

        // Codes "5" to "8" each choose a background shape and a label; for example, "6" uses the
        // blue shape. Any other code only resets the default shape and does not touch the label
        // text.
        if ("5".equals(item.getStyle())) {
            helper.setBackgroundResource(R.id.tvBusinessType, R.drawable.shape_business_area_type);
            helper.setText(R.id.tvBusinessType,"共享停车场");
        }else if ("6".equals(item.getStyle())) {
            helper.setBackgroundResource(R.id.tvBusinessType, R.drawable.shape_business_area_type_blue);
            helper.setText(R.id.tvBusinessType, "道路");
        }else if ("7".equals(item.getStyle())) {
            helper.setBackgroundResource(R.id.tvBusinessType, R.drawable.shape_business_area_type);
            helper.setText(R.id.tvBusinessType, "公共停车场");
        }else if ("8".equals(item.getStyle())){
            helper.setBackgroundResource(R.id.tvBusinessType, R.drawable.shape_business_area_type_yellow);
            helper.setText(R.id.tvBusinessType, "商圈");
        }else {
            helper.setBackgroundResource(R.id.tvBusinessType, R.drawable.shape_business_area_type);
        }

        helper.setOnClickListener2(R.id.llyImg, v -> {
            LatLng startLatLng = new LatLng(item.getLat(), item.getLng());
            NavigationUtil.startOtherMap(context, startLatLng, item.getName());
        });

        helper.setOnClickListener2(R.id.imgCar,v ->{
            // The preview URL is a fixed download endpoint with the raw picture value appended.
            // Index 0 selects the single image, and drag-to-close is enabled.
            String url = "http://files.example//file-srv/download.do?file="+item.getParklotPic();
            ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setIndex(0)
                    .setImage(url)
                    .setEnableDragClose(true)
                    .start();
        });

    }
}
