/*
 * Binds the plate-entry screen's fifteen views onto the activity's fields and gives three of them
 * their own click listener: the plate-type row, the submit button and the root layout. Each
 * listener is built with this binder and the activity, and the description strings mark each of
 * the three as calling onViewClicked. Every lookup is required, so a missing id or wrong type
 * fails during construction. unbind nulls all the fields, then removes the three listeners through
 * the saved views.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.parkingwang.keyboard.view.InputView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class PaymentOthersActivity_ViewBinding implements Unbinder {
  private PaymentOthersActivity target;

  /**
   * The three saved views let unbind remove click listeners even after the matching activity
   * fields have been nulled.
   */
  private View rlySelectTypeView;

  private View superButtonView;

  private View rootLayoutView;

  @UiThread
  public PaymentOthersActivity_ViewBinding(final PaymentOthersActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // The row is looked up as a plain View first so the same reference can be cast to the field
    // type, kept, and given its listener.
    view = Utils.findRequiredView(source, R.id.rly_select_type, "field 'rlySelectType' and method 'onViewClicked'");
    target.rlySelectType = Utils.castView(view, R.id.rly_select_type, "field 'rlySelectType'", RelativeLayout.class);
    rlySelectTypeView = view;
    view.setOnClickListener(new PaymentOthersClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
    target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
    superButtonView = view;
    // A separate listener class per view, each holding the binder and the activity.
    view.setOnClickListener(new PaymentOthersClickListener2(this,target));
    target.imgGuideType = Utils.findRequiredViewAsType(source, R.id.img_guide_type, "field 'imgGuideType'", ImageView.class);
    target.tvPlateType = Utils.findRequiredViewAsType(source, R.id.tv_plate_type, "field 'tvPlateType'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // The root layout is also clickable, so a tap outside the plate input can reach the activity's
    // click handler.
    view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new PaymentOthersClickListener3(this,target));
    target.llyPlate = Utils.findRequiredViewAsType(source, R.id.llyPlate, "field 'llyPlate'", LinearLayout.class);
    // inputPlate is bound here, before initView attaches the popup keyboard to it.
    target.inputPlate = Utils.findRequiredViewAsType(source, R.id.inputPlate, "field 'inputPlate'", InputView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.checkFifty = Utils.findRequiredViewAsType(source, R.id.checkFifty, "field 'checkFifty'", RadioButton.class);
    target.checkOneHundred = Utils.findRequiredViewAsType(source, R.id.checkOneHundred, "field 'checkOneHundred'", RadioButton.class);
    target.checkTwoHundred = Utils.findRequiredViewAsType(source, R.id.checkTwoHundred, "field 'checkTwoHundred'", RadioButton.class);
    // checkFiveHundred is bound like the others; the activity reads no case for its id in the
    // radio handler.
    target.checkFiveHundred = Utils.findRequiredViewAsType(source, R.id.checkFiveHundred, "field 'checkFiveHundred'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOthersActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlySelectType = null;
    target.superButton = null;
    target.imgGuideType = null;
    target.tvPlateType = null;
    target.tvInfo = null;
    target.rootView = null;
    target.llyPlate = null;
    target.inputPlate = null;
    target.radioGroup = null;
    target.checkbox = null;
    target.checkFifty = null;
    target.checkOneHundred = null;
    target.checkTwoHundred = null;
    target.checkFiveHundred = null;

    // Listeners are removed last, after the fields are cleared, using the views saved in the
    // constructor.
    rlySelectTypeView.setOnClickListener(null);
    rlySelectTypeView = null;
    superButtonView.setOnClickListener(null);
    superButtonView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
