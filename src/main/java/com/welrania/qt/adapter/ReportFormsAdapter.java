/*
 * Shows monthly bills as a grouped list: each GroupBean becomes a header with the month and that
 * month's spending and recharge totals, and each ChildBean becomes a transaction row with a signed
 * amount and a formatted time. Groups never have footers. The list passed to the constructor is
 * held by reference, so the counts and bindings read its current contents.
 */
package com.welrania.qt.adapter;

import android.content.Context;
import android.graphics.Color;

import com.welrania.qt.mvp.model.entity.ChildBean;
import com.welrania.qt.mvp.model.entity.GroupBean;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.NumberFormatter;
import com.welrania.qt.mvp.ui.widget.groupadapter.adapter.GroupedRecyclerViewAdapter;
import com.welrania.qt.mvp.ui.widget.groupadapter.holder.BaseViewHolder;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

public class ReportFormsAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<GroupBean> groups;

    public ReportFormsAdapter(Context context, ArrayList<GroupBean> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null group list yields zero groups instead of throwing.
        return groups == null ? 0 : groups.size();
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
    public int getChildrenCount(int groupPosition) {
        // A group with null children counts as zero rows here, and its header shows zero totals.
        final ArrayList<ChildBean> childList = groups.get(groupPosition).getChildren();
        // Because null children count as zero rows here, onBindChildViewHolder is never asked for
        // a child of such a group and can index the list directly.
        return childList == null ? 0 : childList.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_report_forms_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupBean groupBean = groups.get(groupPosition);

        holder.setText(R.id.tv_header, groupBean.getTeam() + "月账单");

        // Types 0 (recharge) and 3 (refund) add to the recharge total; types 1, 2, 4 and 5 add to
        // spending; other types are skipped. For example, children (0, "50"), (1, "3.5") and (3,
        // "2") give recharge 52.0 and spending 3.5. A null or non-numeric changeMoney makes
        // Double.parseDouble throw.
        double xiaofeiNum = 0;
        double chongzhiNum = 0;

        // The null check sits in the loop condition, so a group without children skips the loop
        // and shows both totals as zero.
        for (int i = 0; groupBean.getChildren() != null && i < groupBean.getChildren().size(); i++) {
            ChildBean childBean = groupBean.getChildren().get(i);
            if ("0".equals(childBean.getOrderType())) {
                //充值
                chongzhiNum += Double.parseDouble(childBean.getChangeMoney());
            } else if ("1".equals(childBean.getOrderType())) {
                //道路付费
                xiaofeiNum += Double.parseDouble(childBean.getChangeMoney());
            } else if ("2".equals(childBean.getOrderType())) {
                //停车场付费
                xiaofeiNum += Double.parseDouble(childBean.getChangeMoney());
            } else if ("3".equals(childBean.getOrderType())) {
                //退费
                chongzhiNum += Double.parseDouble(childBean.getChangeMoney());
            } else if ("4".equals(childBean.getOrderType())) {
                //补缴
                xiaofeiNum += Double.parseDouble(childBean.getChangeMoney());
            } else if ("5".equals(childBean.getOrderType())) {
                //月卡车购买
                xiaofeiNum += Double.parseDouble(childBean.getChangeMoney());
            }
        }

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("本月消费总金额:");
        // String.valueOf(double) yields text such as "3.5", which NumberFormatter.formatDecimal
        // then formats before the ￥ sign is prepended.
        spanUtils.append("￥"+ NumberFormatter.formatDecimal(String.valueOf(xiaofeiNum)));
        spanUtils.setForegroundColor(Color.parseColor("#F8B551"));
        spanUtils.append("充值总金额:");
        spanUtils.append("￥"+ NumberFormatter.formatDecimal(String.valueOf(chongzhiNum)));
        spanUtils.setForegroundColor(Color.parseColor("#F8B551"));

        holder.setText(R.id.tv_child, spanUtils.create().toString());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        ChildBean bean = groups.get(groupPosition).getChildren().get(childPosition);

        // Recharge and refund amounts get a "+" prefix and the four payment types get "-"; an
        // unknown type sets neither view, leaving the recycled row's previous text.
        if ("0".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "充值");
            holder.setText(R.id.tv_price, "+" + bean.getChangeMoney());
        } else if ("1".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "道路-付费");
            holder.setText(R.id.tv_price, "-" + bean.getChangeMoney());
        } else if ("2".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "停车场--付费");
            holder.setText(R.id.tv_price, "-" + bean.getChangeMoney());
        } else if ("3".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "退费");
            holder.setText(R.id.tv_price, "+" + bean.getChangeMoney());
        } else if ("4".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "补缴");
            holder.setText(R.id.tv_price, "-" + bean.getChangeMoney());
        } else if ("5".equals(bean.getOrderType())) {
            holder.setText(R.id.tv_inactive, "月卡车购买");
            holder.setText(R.id.tv_price, "-" + bean.getChangeMoney());
        }

        // opTime is parsed as a long and formatted by DateUtils.formatTime; a non-numeric value
        // makes Long.parseLong throw, while an empty one shows the failure text.
        if (CheckUtils.isNotEmpty(bean.getOpTime())) {
            holder.setText(R.id.tv_time, DateUtils.formatTime(Long.parseLong(bean.getOpTime())));
        } else {
            holder.setText(R.id.tv_time, "时间获取失败");
        }
    }
}
