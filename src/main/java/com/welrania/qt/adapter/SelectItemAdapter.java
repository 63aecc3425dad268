/*
 * Shows SelectItemBeam entries as item_select_layout rows, each pairing a name with an image that
 * reflects its checked state.
 */
package com.welrania.qt.adapter;

import com.welrania.qt.mvp.temp.SelectItemBeam;
import com.welrania.qt.mvp.ui.widget.AbsRecycleAdapter;
import com.welrania.taicangtc.R;

public class SelectItemAdapter extends AbsRecycleAdapter<SelectItemBeam> {


    @Override
    public void convert(VH holder, SelectItemBeam data, int position) {

        holder.setText(R.id.tv_weeks, data.mName);
        // Checked items get img_xz and unchecked ones img_wxz, so a changed checked flag shows
        // only after the row is bound again.
        holder.setImageResid(R.id.img_select, data.isChecked() ? R.drawable.img_xz : R.drawable.img_wxz);

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_select_layout;
    }
}
