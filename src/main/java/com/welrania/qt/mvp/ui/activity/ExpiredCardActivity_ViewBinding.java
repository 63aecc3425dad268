/*
 * Implements the ButterKnife Unbinder for ExpiredCardActivity. The constructor looks up the four
 * required views in the given root view and assigns them to the activity's fields. unbind nulls
 * those fields so the activity no longer holds onto the views.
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

public class ExpiredCardActivity_ViewBinding implements Unbinder {
  private ExpiredCardActivity target;

  /**
   * Each lookup fails if the id is missing or the view has the wrong type. The string argument
   * names the field for that error.
   */
  public ExpiredCardActivity_ViewBinding(ExpiredCardActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // The layout id swipeRefreshLayout is bound to the field typed as the RefreshLayout interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpiredCardActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
  }
}
