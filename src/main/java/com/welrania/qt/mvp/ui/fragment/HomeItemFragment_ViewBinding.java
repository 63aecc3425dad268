/*
 * Connects HomeItemFragment's four tile layouts. Each tile is looked up, cast into its field, and
 * given a debouncing click listener that forwards the clicked view to onViewClicked. The views are
 * also kept in private fields so that unbind can remove the listeners after clearing the
 * fragment's own references. Unbind may run once; a second call throws.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrania.taicangtc.R;

public class HomeItemFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private HomeItemFragment target;

    /**
     * Kept apart from the fragment's fields so the listeners can still be removed in unbind after
     * those fields are nulled.
     */
    private View item01View;
    private View item02View;
    private View item03View;
    private View item04View;

    public HomeItemFragment_ViewBinding(final HomeItemFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing id throws with a message naming both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.item01, "field 'item01' and method 'onViewClicked'");
        target.item01 = Utils.castView(view, R.id.item01, "field 'item01'", LinearLayout.class);
        item01View = view;
        // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so a quick double tap starts the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item02, "field 'item02' and method 'onViewClicked'");
        target.item02 = Utils.castView(view, R.id.item02, "field 'item02'", LinearLayout.class);
        item02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item03, "field 'item03' and method 'onViewClicked'");
        target.item03 = Utils.castView(view, R.id.item03, "field 'item03'", LinearLayout.class);
        item03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item04, "field 'item04' and method 'onViewClicked'");
        target.item04 = Utils.castView(view, R.id.item04, "field 'item04'", LinearLayout.class);
        item04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.item01 = null;
        target.item02 = null;
        target.item03 = null;
        target.item04 = null;

        // Removing the listeners drops their captured reference to the fragment, so the views no
        // longer keep it reachable.
        item01View.setOnClickListener(null);
        item01View = null;
        item02View.setOnClickListener(null);
        item02View = null;
        item03View.setOnClickListener(null);
        item03View = null;
        item04View.setOnClickListener(null);
        item04View = null;
    }
}
