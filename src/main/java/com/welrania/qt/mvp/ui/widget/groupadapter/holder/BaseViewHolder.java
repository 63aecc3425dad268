/*
 * Hands BaseViewHolder2 the row view together with that view's own context, so adapters need not
 * pass a context in.
 */
package com.welrania.qt.mvp.ui.widget.groupadapter.holder;

import android.view.View;

import com.welrania.qt.mvp.ui.utils.ucadapter.BaseViewHolder2;

/**
 * Holder of a GroupedRecyclerViewAdapter row, with setters by view id.
 */
public class BaseViewHolder extends BaseViewHolder2 {

    public BaseViewHolder(View itemView) {
        super(itemView, itemView.getContext());
    }
}
