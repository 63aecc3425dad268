/*
 * Adapter that supplies one plain TextView per string of its list to an AbsListView such as a
 * grid, building a styled key when no recycled view is offered and only refreshing its text
 * otherwise.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Keys of the plate keyboard in InputCarInfoDialog: one white key per string.
 */
public class InputCarInfoAdapter extends BaseAdapter {
    private final Context context;
    private List<String> mList;

    public InputCarInfoAdapter(Context context, List<String> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Replaces the list without notifying, so call notifyDataSetChanged afterwards or the view
     * keeps showing the old keys.
     */
    public void setmList(List<String> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is: the styling below runs only when a new TextView is
        // built, while the text is set on every call.
        TextView key = (TextView) convertView;
        if (key == null) {
            key = new TextView(context);
            float density = context.getResources().getDisplayMetrics().density;
            // 40 is in dp, so at density 3.0 a key is 120 px tall; AbsListView.LayoutParams is the
            // type a list parent expects.
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            key.setTextColor(Color.parseColor("#333333"));
            key.setBackgroundColor(Color.WHITE);
        }
        key.setText(mList.get(position));
        return key;
    }
}
