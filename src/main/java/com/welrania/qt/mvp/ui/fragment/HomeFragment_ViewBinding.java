/*
 * Binds HomeFragment's banner pager, caption text, dot container and two layout containers from
 * the inflated view. It nulls those fields on unbind, which may run only once.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.AutoPlayViewPager;
import com.welrania.taicangtc.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a mismatched view class throws at bind time,
        // naming the field. So these ids and types must stay in step with the layout.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoPlayViewPager.class);
        target.setText = Utils.findRequiredViewAsType(source, R.id.set_text, "field 'setText'", TextView.class);
        target.linears = Utils.findRequiredViewAsType(source, R.id.linears, "field 'linears'", LinearLayout.class);
        target.rlyContainer = Utils.findRequiredViewAsType(source, R.id.rly_container, "field 'rlyContainer'", RelativeLayout.class);
        target.carLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'carLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws here instead of quietly nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.setText = null;
        target.linears = null;
        target.rlyContainer = null;
        target.carLayout = null;
    }
}
