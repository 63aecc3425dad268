/*
 * Binds the six views a ClubCardListFragment needs from its inflated layout into the fragment's
 * fields: the search icon, text and row, the list, the load-state layout and the refresh layout.
 * It clears those fields again on unbind. Binding needs the layout to exist already, and unbind
 * may run only once.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class ClubCardListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as released.
     */
    private ClubCardListFragment target;

    public ClubCardListFragment_ViewBinding(ClubCardListFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class makes Butter Knife
        // throw with the quoted field name in the message, so layout edits must keep these ids and
        // types.
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClubCardListFragment target = this.target;
        // A second unbind fails here instead of nulling the fields of a fragment that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSearch = null;
        target.tvSearch = null;
        target.searchLayout = null;
        target.recyclerView = null;
        target.loadDataLayout = null;
        target.refreshLayout = null;
    }
}
