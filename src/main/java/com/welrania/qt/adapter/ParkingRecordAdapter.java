/*
 * Presents paid parking records grouped under a date header. Each child shows the lot name, time,
 * a check icon and a two-part price. Counts come from the outer list and each group's inner list,
 * and the binders index into those same lists. The check icon only reflects the record's stored
 * flag; nothing here changes it.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.welrania.qt.mvp.model.entity.ParkingRecordHisDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordListDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.groupadapter.adapter.GroupedRecyclerViewAdapter;
import com.welrania.qt.mvp.ui.widget.groupadapter.holder.BaseViewHolder;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;

/**
 * 停车缴费记录
 * **/
public class ParkingRecordAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Needed for the colour lookups and the sp-to-pixel conversion in the price span.
     */
    private Context context;
    private ArrayList<ParkingRecordHisDto> historyList;

    public ParkingRecordAdapter(Context context, ArrayList<ParkingRecordHisDto> historyList) {
        super(context);
        this.historyList = historyList;
        this.context = context;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null inner list counts as no children; the outer list must still hold an entry at this
        // index.
        ArrayList<ParkingRecordListDto> list = historyList.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public int getGroupCount() {
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_bill_apply_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group and the footer binder is empty.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_bill_apply_child_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ParkingRecordHisDto parkingRecordHisDto = historyList.get(groupPosition);
        if (CheckUtils.isNotEmpty(parkingRecordHisDto.getDateTime())) {
            holder.setText(R.id.tvHeader, parkingRecordHisDto.getDateTime());
        } else {
            holder.setText(R.id.tvHeader, "");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Reads the inner list directly, so it relies on the count above having come from the same
        // non-null list.
        ParkingRecordListDto dto = historyList.get(groupPosition).getList().get(childPosition);
        if (CheckUtils.isNotEmpty(dto.getParklotName())) {
            holder.setText(R.id.tvName, dto.getParklotName());
        } else {
            holder.setText(R.id.tvName, "");
        }
        if (CheckUtils.isNotEmpty(dto.getOpTime())) {
            holder.setText(R.id.tvTime, dto.getOpTime());
        } else {
            holder.setText(R.id.tvTime, "");
        }
        // The icon is set in both branches, so a reused child view never keeps another record's
        // check state.
        if (dto.isCheck()) {
            holder.setImageResource(R.id.checkItem, R.drawable.img_xz);
        } else {
            holder.setImageResource(R.id.checkItem, R.drawable.img_wxz);
        }

        // Builds the price from two pieces. The amount, as text from String.valueOf, gets the
        // chocolate colour and 22sp converted to pixels. The yuan sign that follows gets the grey
        // colour at the default size.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(String.valueOf(dto.getActualMoney()));
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.chocolate));
        spanUtils.setFontSize(ArtUtils.sp2px(context, 22));
        spanUtils.append("元");
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.gray_color));
        holder.setText(R.id.tvPrice,spanUtils.create());
    }
}
