/*
 * Binds CarManagerActivity's title bar, list, load-state layout, refresh layout and add button
 * from a root view, and routes add-button clicks to the activity through CarManagerClickListener.
 * unbind clears those fields and detaches the listener, and it may run only once per binding.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here marks the binding as already released.
   */
  private CarManagerActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's tvAdd field has been
   * cleared.
   */
  private View tvAddView;

  public CarManagerActivity_ViewBinding(final CarManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The description string names both the field and the click method, so a missing tvAdd view
    // produces an error pointing at both.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", SuperTextView.class);
    tvAddView = view;
    // The listener holds this binding and the activity, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new CarManagerClickListener(
      this, target));
  }

  @Override
  public void unbind() {
    CarManagerActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // The listener is removed before the reference is dropped, so the view no longer keeps the
    // activity reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
