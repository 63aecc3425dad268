/*
 * Looks up the club-card screen's four views by id and stores them in its fields, then clears them
 * in unbind. Each lookup throws at once when the id is missing or the view has the wrong type.
 * None of these views gets a listener, so unbind only nulls fields; a second unbind throws because
 * target is already null.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class BuyClubCardActivity_ViewBinding implements Unbinder {
    private BuyClubCardActivity target;

    public BuyClubCardActivity_ViewBinding(BuyClubCardActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        // The id is swipeRefreshLayout while the field type is the RefreshLayout interface; the
        // found view must implement it or the cast fails.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        BuyClubCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.loadDataLayout = null;
        target.refreshLayout = null;
    }
}
