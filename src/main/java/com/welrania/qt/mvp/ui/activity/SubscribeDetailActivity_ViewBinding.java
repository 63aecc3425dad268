/*
 * Wires SubscribeDetailActivity's view fields and click handling to an inflated layout, and later
 * undoes that wiring. The constructor looks up each id in source, casts the view to the field's
 * type and stores it in the activity. The five clickable views also get a listener and are kept in
 * this object's own fields so unbind can detach them. unbind clears the activity fields and the
 * listeners, and works once: a second call throws IllegalStateException.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class SubscribeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also marks whether unbinding has
   * already happened.
   */
  private SubscribeDetailActivity target;

  /**
   * Held here as well as in the activity because unbind nulls the activity's fields before it
   * removes listeners, so it needs its own reference at that point.
   */
  private View imgGuideView;

  private View llyBerthnumView;

  private View llyUsableView;

  private View llyPriceView;

  private View superButtonView;

  public SubscribeDetailActivity_ViewBinding(final SubscribeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw an exception naming the field when the id is missing from source or the view
    // has another type, so a layout mismatch surfaces at bind time rather than at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    // Clickable views take two steps: the raw view is found first, so that one object can be cast
    // into the activity field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.img_guide, "field 'imgGuide' and method 'onViewClicked'");
    target.imgGuide = Utils.castView(view, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    imgGuideView = view;
    // Each clickable view gets its own listener instance, built with this binding and the
    // activity.
    view.setOnClickListener(new SubscribeDetailClickListener(this, target));
    target.rlyInfo = Utils.findRequiredViewAsType(source, R.id.rly_info, "field 'rlyInfo'", RelativeLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_berthnum, "field 'llyBerthnum' and method 'onViewClicked'");
    target.llyBerthnum = Utils.castView(view, R.id.lly_berthnum, "field 'llyBerthnum'", LinearLayout.class);
    llyBerthnumView = view;
    view.setOnClickListener(new SubscribeDetailClickListener2(this, target));
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_usable, "field 'llyUsable' and method 'onViewClicked'");
    target.llyUsable = Utils.castView(view, R.id.lly_usable, "field 'llyUsable'", LinearLayout.class);
    llyUsableView = view;
    view.setOnClickListener(new SubscribeDetailClickListener3(this, target));
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_price, "field 'llyPrice' and method 'onViewClicked'");
    target.llyPrice = Utils.castView(view, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    llyPriceView = view;
    view.setOnClickListener(new SubscribeDetailClickListener22(this, target));
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", SuperTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", SuperTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
    target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
    superButtonView = view;
    view.setOnClickListener(new SubscribeDetailClickListener32(this, target));
  }

  @Override
  public void unbind() {
    SubscribeDetailActivity target = this.target;
    // Copying target to a local and clearing the field before anything else makes a repeated call
    // stop here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgTop = null;
    target.carName = null;
    target.distance = null;
    target.tvAdress = null;
    target.imgGuide = null;
    target.rlyInfo = null;
    target.tvTotalNum = null;
    target.llyBerthnum = null;
    target.tvUsable = null;
    target.llyUsable = null;
    target.tvPrice = null;
    target.llyPrice = null;
    target.tvStandard = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.superButton = null;

    // Removing the listeners stops the views holding objects that were built with the activity.
    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
    llyBerthnumView.setOnClickListener(null);
    llyBerthnumView = null;
    llyUsableView.setOnClickListener(null);
    llyUsableView = null;
    llyPriceView.setOnClickListener(null);
    llyPriceView = null;
    superButtonView.setOnClickListener(null);
    superButtonView = null;
  }
}
