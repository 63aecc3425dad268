/*
 * Centred text view whose label colour follows its selected state, which is toggled through
 * setSelected.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bottom tab: its label (android:text) turns orange while the tab is selected.
 */
public class TabBar extends AppCompatTextView {

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // States are matched in order and the empty set matches any state, so it must stay last;
        // since this runs after super, it replaces any textColor given in XML.
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#E8730C"), Color.parseColor("#999999")}));
    }
}
