/*
 * Presents invoice history as grouped lists. Each InvoiceHisDto is one group, with its month as
 * the header and its inner invoice list as the children; no group has a footer. The grouped base
 * adapter takes group and child counts from here and binds headers and children by those
 * positions, so the counts and the lists must agree.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.model.entity.InvoiceHisDto;
import com.welrania.qt.mvp.model.entity.InvoiceHisListDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.groupadapter.adapter.GroupedRecyclerViewAdapter;
import com.welrania.qt.mvp.ui.widget.groupadapter.holder.BaseViewHolder;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

/**
 * 发票记录
 * **/
public class InvoiceHistoryAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held by reference, not copied, so this field and the caller's list are the same object.
     */
    private ArrayList<InvoiceHisDto> invoiceList;

    public InvoiceHistoryAdapter(Context context, ArrayList<InvoiceHisDto> invoiceList) {
        super(context);
        this.invoiceList = invoiceList;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children. The group itself must exist at this index.
        ArrayList<InvoiceHisListDto> list = invoiceList.get(groupPosition).getListDtos();
        return list == null ? 0 : list.size();
    }

    @Override
    public int getGroupCount() {
        return invoiceList == null ? 0 : invoiceList.size();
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
        // Returns 0 because hasFooter answers false for every group and the footer binder is
        // empty.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_bill_apply_his_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        InvoiceHisDto invoiceHisDto = invoiceList.get(groupPosition);
        if (CheckUtils.isNotEmpty(invoiceHisDto.getOpMonth())) {
            holder.setText(R.id.tvHeader, invoiceHisDto.getOpMonth());
        } else {
            holder.setText(R.id.tvHeader, "");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Indexes the child list directly, so it relies on the count above having come from the
        // same non-null list.
        InvoiceHisListDto dto = invoiceList.get(groupPosition).getListDtos().get(childPosition);
        if (CheckUtils.isNotEmpty(dto.getInvoiceTitle())) {
            holder.setText(R.id.tvName, dto.getInvoiceTitle());
        } else {
            holder.setText(R.id.tvName, "");
        }
        if (CheckUtils.isNotEmpty(dto.getOpTime())) {
            holder.setText(R.id.tvTime, dto.getOpTime());
        } else {
            holder.setText(R.id.tvTime, "");
        }

        // The amount is appended without an empty check, so a value of 12.5 shows as "12.5元".
        holder.setText(R.id.tvPrice,dto.getInvoiceMoney() + "元");

        // Status "0" means in progress, "1" received with a success icon, and "2" failed with a
        // failure icon. Any other code shows the in-progress text with a trailing full stop and
        // hides the icon.
        if ("0".equals(dto.getInvoiceStatus())) {
            holder.setText(R.id.tvStatus, "处理中");
            holder.setVisible(R.id.imgStatus, false);
        } else if ("1".equals(dto.getInvoiceStatus())) {
            holder.setText(R.id.tvStatus, "已领取");
            holder.setVisible(R.id.imgStatus, true);
            holder.setImageResource(R.id.imgStatus, R.drawable.user_bill_success);
        } else if ("2".equals(dto.getInvoiceStatus())) {
            holder.setText(R.id.tvStatus, "领取失败");
            holder.setVisible(R.id.imgStatus, true);
            holder.setImageResource(R.id.imgStatus, R.drawable.user_bill_fail);
        } else {
            holder.setText(R.id.tvStatus, "处理中.");
            holder.setVisible(R.id.imgStatus, false);
        }
    }
}
