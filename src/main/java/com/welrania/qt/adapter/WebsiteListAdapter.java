/*
 * Binds WebsiteServiceBean entries to include_info_layout rows, using one layout for every item.
 * convert copies the title, address and distance into each row.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.temp.WebsiteServiceBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class WebsiteListAdapter extends BaseRecyclerAdapter<WebsiteServiceBean> {
    private Context context;

    public WebsiteListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId(int viewType, WebsiteServiceBean o) {
        return R.layout.include_info_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 holder, WebsiteServiceBean bean, int position) {

        holder.setText(R.id.car_name, bean.getTitle());
        holder.setText(R.id.tv_adress, bean.getAddress());
        holder.setText(R.id.distance, bean.getDistance());
        // Sizes are set on every bind, the name at 16 and the address at 14, in whatever unit
        // BaseViewHolder2.setTextSize applies.
        holder.setTextSize(R.id.car_name,16);
        holder.setTextSize(R.id.tv_adress,14);
    }
}
