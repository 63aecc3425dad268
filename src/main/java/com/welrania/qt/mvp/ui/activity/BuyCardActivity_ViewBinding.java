/*
 * Binds the views of BuyCardActivity to its fields and wires the llyTop click listener, then
 * clears them all again in unbind. The constructor looks up each view in the given root and fails
 * when a required id is missing or has the wrong type. unbind may run only once per binding,
 * because it clears the stored target and throws on any later call.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class BuyCardActivity_ViewBinding implements Unbinder {

    private BuyCardActivity target;
    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View llyTopView;

    public BuyCardActivity_ViewBinding(final BuyCardActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        // llyTop is found as a plain View first, so the same view can both fill the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.llyTop, "field 'llyTop' and method 'onViewClicked'");
        target.llyTop = Utils.castView(view, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
        llyTopView = view;
        // Routes clicks on llyTop to a listener built from this binding and the target activity.
        view.setOnClickListener(new BuyCardClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        // The swipeRefreshLayout id is bound as the refresh layout type RefreshLayout that the activity
        // registers its listeners on.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuyCardActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.llyTop = null;
        target.recyclerView = null;
        target.loadDataLayout = null;
        target.refreshLayout = null;
        target.tvSearch = null;
        target.searchLayout = null;

        // The listener is removed as well as the field, so the view keeps no reference to the old
        // binding.
        llyTopView.setOnClickListener(null);
        llyTopView = null;
    }
}
