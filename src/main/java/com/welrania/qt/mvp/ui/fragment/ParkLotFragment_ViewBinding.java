/*
 * Assigns ParkLotFragment's recycler view, load-state layout and refresh layout from the source
 * view, and nulls them on unbind. No click listeners are attached, so unbind only clears fields.
 * unbind drops its target reference first, so a second call throws.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class ParkLotFragment_ViewBinding implements Unbinder {
  private ParkLotFragment target;

  public ParkLotFragment_ViewBinding(ParkLotFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // The refreshLayout field is bound from id swipeRefreshLayout and typed as the RefreshLayout
    // interface, so the view with that id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ParkLotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
  }
}
