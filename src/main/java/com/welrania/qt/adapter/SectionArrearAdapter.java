/*
 * Renders arrear records, each with a check icon. The check state lives on the
 * SectionArrearPageDto itself, so it survives rebinding, and the page can add up the checked items
 * from the same list. The page registers one listener through setOnItemClickListener. If that
 * listener also implements this class's OnItemClickListener, it is asked to recompute the total
 * after every toggle.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrania.qt.mvp.model.entity.SectionArrearPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

import java.util.List;

/**
 * 路内欠费列表: 每行一条欠费记录, 点击行勾选或取消勾选, 并让页面重算合计金额
 */
public class SectionArrearAdapter extends BaseRecyclerAdapter<SectionArrearPageDto> {

    /**
     * Kept so PlateUtils can draw the plate background.
     */
    private Context context;
    private OnItemClickListener listener;

    /**
     * This interface has the same simple name as the base adapter's listener, which is why
     * setOnItemClickListener writes out BaseRecyclerAdapter.OnItemClickListener.
     */
    public interface OnItemClickListener {
        void updateTotalPrice();
    }

    public SectionArrearAdapter(Context context, List<SectionArrearPageDto> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        // 欠费页面同时监听勾选后的合计金额
        if (onItemClickListener instanceof OnItemClickListener) {
            this.listener = (OnItemClickListener) onItemClickListener;
        }
    }

    @Override
    protected void convert(BaseViewHolder2 holder, SectionArrearPageDto dto, int position) {
        TextView tvPlate = holder.getView(R.id.tvPlate);
        // A blank field shows as empty text instead of being skipped, so a reused row never keeps
        // the previous record's value.
        tvPlate.setText(CheckUtils.isNotEmpty(dto.getPlate()) ? dto.getPlate() : "");
        PlateUtils.setPlateDrawable(context, dto.getPlateColor(), tvPlate);
        holder.setText(R.id.tvName, CheckUtils.isNotEmpty(dto.getSectionName()) ? dto.getSectionName() : "");
        holder.setText(R.id.tvBerth, "泊位号: " + (CheckUtils.isNotEmpty(dto.getBerthCode()) ? dto.getBerthCode() : ""));
        holder.setText(R.id.tvCarIn, "驶入时间: " + (CheckUtils.isNotEmpty(dto.getStartTime()) ? dto.getStartTime() : ""));
        holder.setText(R.id.tvCarOut, "离开时间: " + (CheckUtils.isNotEmpty(dto.getEndTime()) ? dto.getEndTime() : ""));
        // A blank amount falls back to "0", so the row shows 0元.
        holder.setText(R.id.tvPrice, (CheckUtils.isNotEmpty(dto.getArrearMoney()) ? dto.getArrearMoney() : "0") + "元");

        ImageView checkItem = holder.getView(R.id.checkItem);
        checkItem.setImageResource(dto.isCheck() ? R.drawable.img_xz : R.drawable.img_wxz);
        holder.setOnClickListener2(R.id.rootView, v -> {
            // The flag is flipped before the rebind and before the listener call, so both the icon
            // and the page's total read the new state.
            dto.setCheck(!dto.isCheck());
            notifyDataSetChanged();
            if (listener != null) {
                listener.updateTotalPrice();
            }
        });
    }

    @Override
    protected int getLayoutId(int position, SectionArrearPageDto item) {
        return R.layout.item_section_arrear_layout;
    }
}
