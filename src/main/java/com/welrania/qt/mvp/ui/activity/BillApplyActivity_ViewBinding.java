/*
 * Binds the views of BillApplyActivity into its fields. Clicks on the select-all box and on the
 * pay button both go, debounced, to the single onViewClicked(View), which tells them apart by view
 * id. unbind nulls the fields, detaches both listeners, and refuses a second call.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class BillApplyActivity_ViewBinding implements Unbinder {
  private BillApplyActivity target;

  private View allSelectView;

  private View playView;

  public BillApplyActivity_ViewBinding(final BillApplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Looks up a plain View first so the same reference can be cast into the field and also kept
    // for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", CheckBox.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlyBottom = Utils.findRequiredViewAsType(source, R.id.rlyBottom, "field 'rlyBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillApplyActivity target = this.target;
    // target is cleared right below, so calling unbind twice stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
    target.tvAllSelect = null;
    target.tvNum = null;
    target.btPlay = null;
    target.rlyBottom = null;

    // Listeners are removed through the kept view references, because the activity fields have
    // already been nulled.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
