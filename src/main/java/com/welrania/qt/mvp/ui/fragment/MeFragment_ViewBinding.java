/*
 * Binds MeFragment's view fields to views found in a layout, attaches click listeners to three of
 * them, and undoes both on unbind. The constructor looks up each id in source, casts the view to
 * the field's type and assigns it directly to the fragment's field, so the layout must contain
 * every one of these ids. The three clickable views are also kept in this object, so unbind can
 * remove their listeners after it has cleared the fragment's fields. unbind can run once per
 * binding; a second call throws.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
import com.welrania.qt.mvp.ui.widget.shadow.ShadowRelativeLayout;
import com.welrania.taicangtc.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's own field has
   * been nulled.
   */
  private View userIntegralView;

  private View tvPointsSystemView;

  private View llyTempView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field and a listener. Each of
    // them is looked up untyped first, so one reference can be cast into the field, stored here
    // and given a listener.
    View view;
    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing from source or the view is not of the given class. A layout that lacks any of these
    // ids therefore fails at bind time, not later with a null field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tempTv01 = Utils.findRequiredViewAsType(source, R.id.temp_tv01, "field 'tempTv01'", TextView.class);
    target.llyWallet = Utils.findRequiredViewAsType(source, R.id.lly_wallet, "field 'llyWallet'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llyPlate = Utils.findRequiredViewAsType(source, R.id.lly_plate, "field 'llyPlate'", RelativeLayout.class);
    target.tvParkcarNum = Utils.findRequiredViewAsType(source, R.id.tv_parkcar_num, "field 'tvParkcarNum'", TextView.class);
    target.llyParkcar = Utils.findRequiredViewAsType(source, R.id.lly_parkcar, "field 'llyParkcar'", LinearLayout.class);
    target.tvBearthNum = Utils.findRequiredViewAsType(source, R.id.tv_bearth_num, "field 'tvBearthNum'", TextView.class);
    target.llySubscribeBearth = Utils.findRequiredViewAsType(source, R.id.lly_subscribe_bearth, "field 'llySubscribeBearth'", LinearLayout.class);
    target.tvChargeNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_num, "field 'tvChargeNum'", TextView.class);
    target.llySubscribeCharge = Utils.findRequiredViewAsType(source, R.id.lly_subscribe_charge, "field 'llySubscribeCharge'", LinearLayout.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llyShareParkcar = Utils.findRequiredViewAsType(source, R.id.lly_share_parkcar, "field 'llyShareParkcar'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", SuperTextView.class);
    target.tvBearthManager = Utils.findRequiredViewAsType(source, R.id.tv_bearth_manager, "field 'tvBearthManager'", SuperTextView.class);
    target.tvOrderManager = Utils.findRequiredViewAsType(source, R.id.tv_order_manager, "field 'tvOrderManager'", SuperTextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", SuperTextView.class);
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", SuperTextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", SuperTextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", SuperTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", SuperTextView.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.imgConfig = Utils.findRequiredViewAsType(source, R.id.img_config, "field 'imgConfig'", ImageView.class);
    target.rlyImg = Utils.findRequiredViewAsType(source, R.id.rly_img, "field 'rlyImg'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.imgRed, "field 'imgRed'", ImageView.class);
    target.tempTv02 = Utils.findRequiredViewAsType(source, R.id.temp_tv02, "field 'tempTv02'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    target.tempImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImg'", ImageView.class);
    target.tempImg02 = Utils.findRequiredViewAsType(source, R.id.temp_img02, "field 'tempImg02'", ImageView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowRelativeLayout.class);
    // This description names the 'onViewClicked' method as well as the field, so an error for a
    // missing view points to both.
    view = Utils.findRequiredView(source, R.id.userIntegral, "field 'userIntegral' and method 'onViewClicked'");
    target.userIntegral = Utils.castView(view, R.id.userIntegral, "field 'userIntegral'", TextView.class);
    userIntegralView = view;
    // Each clickable view gets its own listener class, built from this binding and the target
    // fragment.
    view.setOnClickListener(new MeFragmentClickListener(this, target));
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPointsSystem, "field 'tvPointsSystem' and method 'onViewClicked'");
    target.tvPointsSystem = Utils.castView(view, R.id.tvPointsSystem, "field 'tvPointsSystem'", TextView.class);
    tvPointsSystemView = view;
    view.setOnClickListener(new MeFragmentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llyTemp, "field 'llyTemp' and method 'onViewClicked'");
    target.llyTemp = Utils.castView(view, R.id.llyTemp, "field 'llyTemp'", LinearLayout.class);
    llyTempView = view;
    view.setOnClickListener(new MeFragmentThirdClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled below.
    MeFragment target = this.target;
    // A second unbind finds null here and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the fragment. Fragment code that runs after
    // unbind will find these fields null.
    target.tvMoney = null;
    target.tempTv01 = null;
    target.llyWallet = null;
    target.tvNum = null;
    target.llyPlate = null;
    target.tvParkcarNum = null;
    target.llyParkcar = null;
    target.tvBearthNum = null;
    target.llySubscribeBearth = null;
    target.tvChargeNum = null;
    target.llySubscribeCharge = null;
    target.tvShareNum = null;
    target.llyShareParkcar = null;
    target.tvRealName = null;
    target.tvBearthManager = null;
    target.tvOrderManager = null;
    target.tvCostMoney = null;
    target.tvSuggestion = null;
    target.tvBill = null;
    target.tvServicePhone = null;
    target.tvQuestion = null;
    target.imgNews = null;
    target.imgUser = null;
    target.imgConfig = null;
    target.rlyImg = null;
    target.userName = null;
    target.imgRed = null;
    target.tempTv02 = null;
    target.imgEdit = null;
    target.tempImg = null;
    target.tempImg02 = null;
    target.tvTest = null;
    target.shadowLayout = null;
    target.userIntegral = null;
    target.tvSign = null;
    target.tvPointsSystem = null;
    target.llyTemp = null;

    // The listeners are removed last, through the references held in this object, because the
    // fragment's fields are already null at this point.
    userIntegralView.setOnClickListener(null);
    userIntegralView = null;
    tvPointsSystemView.setOnClickListener(null);
    tvPointsSystemView = null;
    llyTempView.setOnClickListener(null);
    llyTempView = null;
  }
}
