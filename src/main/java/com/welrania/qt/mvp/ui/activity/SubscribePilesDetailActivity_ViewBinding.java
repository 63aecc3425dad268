/*
 * Looks up each view of SubscribePilesDetailActivity's layout once and stores it in the activity's
 * fields. It also gives the bt_play button a click listener that calls back into the activity. The
 * constructor needs the inflated layout under source. unbind() undoes the binding by nulling every
 * field and removing the listener, and it may run only once per binding.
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

public class SubscribePilesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity's fields. It is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private SubscribePilesDetailActivity target;

  /**
   * Kept apart from target.btPlay so that unbind() can still remove the listener after the
   * activity's field has been cleared.
   */
  private View btPlayView;

  public SubscribePilesDetailActivity_ViewBinding(final SubscribePilesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type. A layout mismatch therefore fails here at bind time instead of as
    // a later NullPointerException.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    target.rlyInfo = Utils.findRequiredViewAsType(source, R.id.rly_info, "field 'rlyInfo'", RelativeLayout.class);
    target.includeInfo = Utils.findRequiredViewAsType(source, R.id.include_info, "field 'includeInfo'", LinearLayout.class);
    target.tvKuaiNum = Utils.findRequiredViewAsType(source, R.id.tv_kuai_num, "field 'tvKuaiNum'", TextView.class);
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_man_num, "field 'tvManNum'", TextView.class);
    target.llyBerthnum = Utils.findRequiredViewAsType(source, R.id.lly_berthnum, "field 'llyBerthnum'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", SuperTextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", SuperTextView.class);
    target.tvChargeCost = Utils.findRequiredViewAsType(source, R.id.tv_charge_cost, "field 'tvChargeCost'", SuperTextView.class);
    target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", SuperTextView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", SuperTextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", SuperTextView.class);
    // bt_play is fetched first as a plain View. That one reference then serves the cast field, the
    // stored btPlayView and setOnClickListener. The description names both the field and the click
    // method so the error message covers both.
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    // The listener is handed this binding and the activity, and clicks reach the activity through
    // SubscribePilesDetailClickListener.
    view.setOnClickListener(new SubscribePilesDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    SubscribePilesDetailActivity target = this.target;
    // A second unbind() fails here instead of writing nulls into fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.carName = null;
    target.distance = null;
    target.tvAdress = null;
    target.imgGuide = null;
    target.rlyInfo = null;
    target.includeInfo = null;
    target.tvKuaiNum = null;
    target.tvManNum = null;
    target.llyBerthnum = null;
    target.tvTime = null;
    target.tvCost = null;
    target.tvChargeCost = null;
    target.tvServiceCost = null;
    target.tvMerchant = null;
    target.tvServicePhone = null;
    target.btPlay = null;

    // Removing the listener stops later clicks on this view from reaching the unbound activity.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
  }
}
