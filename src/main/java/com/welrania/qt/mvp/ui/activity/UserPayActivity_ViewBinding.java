/*
 * Looks up the pay screen's views in source, stores them on UserPayActivity's fields, and wires
 * bt_play's click to a UserPayClickListener; unbind nulls all of them again. Each findRequired
 * call throws if its id is missing or the view has another type, so source must already hold the
 * inflated layout. unbind may run only once per binding.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * Description : 支付方式选择
 */
public class UserPayActivity_ViewBinding implements Unbinder {
  private UserPayActivity target;

  /**
   * Kept apart from target.btPlay so that unbind can still detach the click listener after the
   * activity field has been nulled.
   */
  private View btPlayView;

  public UserPayActivity_ViewBinding(final UserPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvAplay = Utils.findRequiredViewAsType(source, R.id.tv_aplay, "field 'tvAplay'", SuperTextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", SuperTextView.class);
    // Looked up as a plain View first so that one reference serves both the typed field and the
    // click listener; the description names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    view.setOnClickListener(new UserPayClickListener(this, target));
    target.llyTopay = Utils.findRequiredViewAsType(source, R.id.lly_topay, "field 'llyTopay'", LinearLayout.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", SuperTextView.class);
    target.tvParkLot = Utils.findRequiredViewAsType(source, R.id.tvParkLot, "field 'tvParkLot'", TextView.class);
    target.tvParkLotXs = Utils.findRequiredViewAsType(source, R.id.tvParkLotXs, "field 'tvParkLotXs'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.rlyTop = Utils.findRequiredViewAsType(source, R.id.rlyTop, "field 'rlyTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserPayActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAplay = null;
    target.tvWechat = null;
    target.btPlay = null;
    target.llyTopay = null;
    target.tvWallet = null;
    target.tvParkLot = null;
    target.tvParkLotXs = null;
    target.tvPayPrice = null;
    target.rlyTop = null;

    // Removes the listener, which was given this binding and the activity, before the view
    // reference is dropped.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
  }
}
