/*
 * Binds SubscribeChargeRecordActivity's title bar, list, refresh layout and load-state layout by
 * id at construction, and sets them back to null in unbind. Each lookup throws if its id is
 * missing or the view has the wrong type. A second unbind throws because the first one clears the
 * target reference.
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

public class SubscribeChargeRecordActivity_ViewBinding implements Unbinder {
  private SubscribeChargeRecordActivity target;

  public SubscribeChargeRecordActivity_ViewBinding(SubscribeChargeRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is bound through the RefreshLayout interface, the same type this activity's refresh
    // callback receives.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", RefreshLayout.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeChargeRecordActivity target = this.target;
    // The target reference acts as the bound flag: non-null means the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadDataLayout = null;
  }
}
