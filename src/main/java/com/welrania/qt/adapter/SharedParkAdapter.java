/*
 * Fills item_share_park_layout rows for shared parking lots: photo, name, address, distance, free
 * shared berth count, share time windows and rate description. Tapping the llyImg area passes the
 * lot's coordinates and name to NavigationUtil.startOtherMap. Tapping the photo opens a
 * full-screen ImagePreview of a path built from a fixed download address plus the picture value.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.model.entity.ShareParklotShareTimeRuleDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import java.util.List;

public class SharedParkAdapter extends BaseRecyclerAdapter<ShareParkDto> {

    private Context mContext;

    public SharedParkAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder2 holder, final ShareParkDto dto, final int position) {

        ImageView imgCar = holder.getView(R.id.imgCar);
        GlideImageLoader.getInstance().loadUrlImage(mContext, dto.getParklotPic(), imgCar);
        if (CheckUtils.isNotEmpty(dto.getName())) {
            holder.setText(R.id.tvCarPlate, dto.getName());
        } else {
            holder.setText(R.id.tvCarPlate, "");
        }

        if (CheckUtils.isNotEmpty(dto.getAddress())) {
            holder.setText(R.id.tvAddress, dto.getAddress());
        } else {
            holder.setText(R.id.tvAddress, "");
        }

        if (CheckUtils.isNotEmpty(dto.getDistance())) {
            holder.setText(R.id.tvDistance, dto.getDistance());
        } else {
            holder.setText(R.id.tvDistance, "");
        }

        // A missing free berth count shows "0" rather than blank text.
        if (CheckUtils.isNotEmpty(dto.getShareBerthEmptyNum())) {
            holder.setText(R.id.tvNum, dto.getShareBerthEmptyNum());
        } else {
            holder.setText(R.id.tvNum, "0");
        }

        // 共享时间:
        List<ShareParklotShareTimeRuleDto> hourRuleDtoList = dto.getHourRuleDtos();
        if (CheckUtils.isNotEmpty(hourRuleDtoList)) {
            // Each rule adds "start-end" followed by a tab; two rules such as 08:00-12:00 and
            // 14:00-18:00 give "共享时间:08:00-12:00\t14:00-18:00\t", trailing tab included.
            StringBuilder builder = new StringBuilder();
            builder.append("共享时间:");
            for (ShareParklotShareTimeRuleDto timeRuleDto : hourRuleDtoList) {
                builder.append(timeRuleDto.getStartTime());
                builder.append("-");
                builder.append(timeRuleDto.getEndTime());
                builder.append("\t");
            }
            // 共享时间:
            holder.setText(R.id.tvShare, builder.toString());
        } else {
            // Without any rules, only the label is shown.
            holder.setText(R.id.tvShare, "共享时间:");
        }

        // 车位费率
        if (CheckUtils.isNotEmpty(dto.getDescription())) {
            holder.setText(R.id.tvRule, dto.getDescription());
        } else {
            holder.setText(R.id.tvRule, "");
        }

        TextView TextView = holder.getView(R.id.tvRule);
        // A TextView set to marquee ellipsizing only scrolls while selected or focused, so marking
        // it selected lets a long rate description scroll.
        TextView.setSelected(true);

        holder.setOnClickListener2(R.id.llyImg, view -> {
            // LatLng takes latitude first, then longitude.
            LatLng endLatLng = new LatLng(dto.getLat(), dto.getLng());
            NavigationUtil.startOtherMap(mContext, endLatLng, dto.getName());
        });

        holder.setOnClickListener2(R.id.imgCar, view -> {
            // The preview path appends the picture value as the file parameter, while the
            // thumbnail above passes the raw value to Glide.
            String path = "http://files.example//taicang_file-srv/download.do?file=" + dto.getParklotPic();
            ImagePreview.getInstance()
                    .setContext(mContext)
                    .setIndex(0)
                    .setImage(path)
                    .setEnableDragClose(true)
                    .start();
        });
    }

    @Override
    protected int getLayoutId(int position, ShareParkDto data) {
        return R.layout.item_share_park_layout;
    }
}
