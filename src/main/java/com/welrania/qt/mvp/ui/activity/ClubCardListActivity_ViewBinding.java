/*
 * Looks up the back text, the tab strip and the pager in source and stores them in the activity's
 * fields, then attaches a click listener to the back view. unbind reverses this and may run only
 * once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welrania.taicangtc.R;

public class ClubCardListActivity_ViewBinding implements Unbinder {
    private ClubCardListActivity target;

    /**
     * Kept apart from the activity field so that unbind can still remove the listener after
     * target.tvBack has been cleared.
     */
    private View tvBackView;

    public ClubCardListActivity_ViewBinding(ClubCardListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new ClubCardListClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ClubCardListActivity target = this.target;
        // A second unbind finds target null and throws here, because this.target is cleared before
        // any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tabLayout = null;
        target.viewPager = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
