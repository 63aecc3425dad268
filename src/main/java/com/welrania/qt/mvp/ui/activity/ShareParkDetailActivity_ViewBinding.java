/*
 * Connects ShareParkDetailActivity's @BindView fields to views in its inflated layout and routes
 * taps on the subscribe button to onViewClicked. The constructor looks up each view by id and
 * fails at once if one is missing or has the wrong type. unbind reverses this by clearing every
 * field and the button's listener. unbind can succeed only once, because it clears its own target
 * reference.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ShareParkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ShareParkDetailActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's btSubscribe
   * field has been cleared.
   */
  private View btSubscribeView;

  public ShareParkDetailActivity_ViewBinding(final ShareParkDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.imgCar, "field 'imgCar'", ImageView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.llyImg = Utils.findRequiredViewAsType(source, R.id.llyImg, "field 'llyImg'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.llyEmptyNum = Utils.findRequiredViewAsType(source, R.id.llyEmptyNum, "field 'llyEmptyNum'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tempLly = Utils.findRequiredViewAsType(source, R.id.temp_lly, "field 'tempLly'", LinearLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
    // Looked up first as a plain View, so it can receive the click listener and also be cast to
    // SuperButton for the field.
    view = Utils.findRequiredView(source, R.id.btSubscribe, "field 'btSubscribe' and method 'onViewClicked'");
    target.btSubscribe = Utils.castView(view, R.id.btSubscribe, "field 'btSubscribe'", SuperButton.class);
    btSubscribeView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap starts CarManagerActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.lly01 = Utils.findRequiredViewAsType(source, R.id.lly01, "field 'lly01'", LinearLayout.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tvRuleContent, "field 'tvRuleContent'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tvShareTime, "field 'tvShareTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareParkDetailActivity target = this.target;
    // Stops a second unbind from clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgCar = null;
    target.tvCarPlate = null;
    target.tvAddress = null;
    target.imgGuide = null;
    target.tvDistance = null;
    target.llyImg = null;
    target.tvNum = null;
    target.llyEmptyNum = null;
    target.tvRule = null;
    target.tvShare = null;
    target.tempLly = null;
    target.tvTemp = null;
    target.btSubscribe = null;
    target.llyBottom = null;
    target.lly01 = null;
    target.tvRuleContent = null;
    target.tvShareTime = null;

    // The listener is removed through the saved view because the activity's field is already null
    // at this point.
    btSubscribeView.setOnClickListener(null);
    btSubscribeView = null;
  }
}
