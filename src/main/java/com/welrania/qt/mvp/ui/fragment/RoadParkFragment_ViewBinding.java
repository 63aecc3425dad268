/*
 * Fills RoadParkFragment's three view fields by id from the inflated view and sets them back to
 * null on unbind. Each lookup throws if the id is absent or the view has another type, so the
 * layout must contain all three. unbind clears target first, so a second call finds null and
 * throws IllegalStateException.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class RoadParkFragment_ViewBinding implements Unbinder {
  private RoadParkFragment target;

  public RoadParkFragment_ViewBinding(RoadParkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // The swipeRefreshLayout id is bound as the RefreshLayout interface, so the view in the layout
    // must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoadParkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
  }
}
