/*
 * Writes each search-result string into a single text view, blanking the view when the string is
 * empty.
 */
package com.welrania.qt.adapter;

import android.content.Context;

import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;
import com.welrania.taicangtc.R;

/**
 * 购卡搜索
 * **/
public class BuyCardSearchAdapter extends BaseRecyclerAdapter<String> {
    public BuyCardSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int position, String item) {
        return R.layout.item_buy_card_search_layout;
    }

    @Override
    protected void convert(BaseViewHolder2 helper, String item, int position) {
        // The explicit empty branch ensures a reused row never keeps an earlier result's text.
        if (CheckUtils.isNotEmpty(item)) {
            helper.setText(R.id.tvName, item);
        } else {
            helper.setText(R.id.tvName, "");
        }
    }
}
