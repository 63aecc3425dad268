/*
 * Binds MyWallerActivity's views. The constructor looks up each required view under source, stores
 * it in the activity's field, and gives the five clickable rows their own listener object. Because
 * the binding owns those listener attachments, it keeps the five clickable views in its own
 * fields, and unbind uses them to detach the listeners after clearing every activity field.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class MyWallerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private MyWallerActivity target;

  private View rechargeView;
  private View cardView;
  private View mouthKaView;
  private View freeView;
  private View pwdView;

  public MyWallerActivity_ViewBinding(final MyWallerActivity target, View source) {
    this.target = target;

    View view;
    // The find and cast helpers throw if an id is missing from source or the view has another
    // type, so a layout mismatch fails here, at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // For clickable rows the view is looked up once and reused for the field, the saved reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", SuperTextView.class);
    rechargeView = view;
    view.setOnClickListener(new MyWallerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", SuperTextView.class);
    cardView = view;
    view.setOnClickListener(new MyWallerClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mouth_ka, "field 'tvMouthKa' and method 'onViewClicked'");
    target.tvMouthKa = Utils.castView(view, R.id.tv_mouth_ka, "field 'tvMouthKa'", SuperTextView.class);
    mouthKaView = view;
    view.setOnClickListener(new MyWallerClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Free, "field 'tv_Free' and method 'onViewClicked'");
    target.tv_Free = Utils.castView(view, R.id.tv_Free, "field 'tv_Free'", SuperTextView.class);
    freeView = view;
    view.setOnClickListener(new MyWallerClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
    target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", SuperTextView.class);
    pwdView = view;
    view.setOnClickListener(new MyWallerClickListener5(this, target));
    // tvAutoPay is bound but gets no listener, so unbind has nothing to detach for it.
    target.tvAutoPay = Utils.findRequiredViewAsType(source, R.id.tv_auto_pay, "field 'tvAutoPay'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    MyWallerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvRecharge = null;
    target.tvCard = null;
    target.tvMouthKa = null;
    target.tv_Free = null;
    target.tvPwd = null;
    target.tvAutoPay = null;

    // Listeners are cleared through the saved views, because the activity's fields were nulled
    // just above.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    mouthKaView.setOnClickListener(null);
    mouthKaView = null;
    freeView.setOnClickListener(null);
    freeView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
  }
}
