/*
 * Binds each MainMoreTypeBean to one row of a recycler list, showing its icon resource and name in
 * a single fixed layout. The base adapter asks getLayoutId for the layout and then calls convert
 * for every position.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.model.entity.MainMoreTypeBean;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

public class MoreTypeAdapter extends BaseRecyclerAdapter<MainMoreTypeBean> {

    public MoreTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder2 viewHolder, MainMoreTypeBean item, int position) {
        viewHolder.setImageResource(R.id.iv_img, item.resId);
        viewHolder.setText(R.id.tv_name, item.name);
    }

    @Override
    protected int getLayoutId(int viewType, MainMoreTypeBean item) {
        return R.layout.item_main_more_type_layout;
    }
}
