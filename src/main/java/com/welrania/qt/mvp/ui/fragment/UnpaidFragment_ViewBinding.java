/*
 * Binds UnpaidFragment's list, load-status layout and refresh layout by id from the inflated view,
 * and throws if any is missing or of the wrong type. On unbind it sets them back to null. unbind
 * clears its own target first, so calling it twice throws IllegalStateException.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class UnpaidFragment_ViewBinding implements Unbinder {
  private UnpaidFragment target;

  public UnpaidFragment_ViewBinding(UnpaidFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // The swipeRefreshLayout id is taken as the RefreshLayout interface whose finish methods the
    // fragment's handleMessage calls.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnpaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
  }
}
