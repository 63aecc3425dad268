/*
 * Binds SubscribePayActivity's views and routes clicks on the vehicle selector and the pay button
 * to its onViewClicked. Both clickable views are also kept in fields so unbind can remove their
 * listeners; every other view is only assigned to the activity and nulled on unbind.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class SubscribePayActivity_ViewBinding implements Unbinder {
  private SubscribePayActivity target;

  /**
   * Kept only so unbind can detach the click listener from the pay button.
   */
  private View viewBtPlay;

  private View viewTvSelect;

  public SubscribePayActivity_ViewBinding(final SubscribePayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The description names both the field and the click method and appears in the failure message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", SuperTextView.class);
    viewTvSelect = view;
    // Butterknife's debouncing listener suppresses rapid repeat clicks, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", SuperTextView.class);
    target.tvAplay = Utils.findRequiredViewAsType(source, R.id.tv_aplay, "field 'tvAplay'", SuperTextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", SuperTextView.class);
    target.tvUnionpay = Utils.findRequiredViewAsType(source, R.id.tv_unionpay, "field 'tvUnionpay'", SuperTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    viewBtPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribePayActivity target = this.target;
    // Clearing twice throws rather than touching already-released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSelect = null;
    target.tvWallet = null;
    target.tvAplay = null;
    target.tvWechat = null;
    target.tvUnionpay = null;
    target.tvPrice = null;
    target.btPlay = null;

    // Listeners are removed after the fields are nulled; they still reference the activity, so
    // leaving them attached would keep it reachable from the views.
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewBtPlay.setOnClickListener(null);
    viewBtPlay = null;
  }
}
