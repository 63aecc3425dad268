/*
 * Butter Knife view binding for BillDetailActivity. The constructor finds each view by id under
 * the root view and writes it into the activity field of the same name. No click listeners are
 * attached, so unbind() only nulls those fields after checking that it has not run before.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). A null value means the bindings were already
   * cleared.
   */
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has a different
    // class. The quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tvBillNum, "field 'tvBillNum'", TextView.class);
    target.tvBillInfo = Utils.findRequiredViewAsType(source, R.id.tvBillInfo, "field 'tvBillInfo'", TextView.class);
    target.img01 = Utils.findRequiredViewAsType(source, R.id.img01, "field 'img01'", ImageView.class);
    target.llyApply = Utils.findRequiredViewAsType(source, R.id.llyApply, "field 'llyApply'", LinearLayout.class);
    target.img02 = Utils.findRequiredViewAsType(source, R.id.img02, "field 'img02'", ImageView.class);
    // view02 is bound as a plain View, so no type check applies.
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    target.img03 = Utils.findRequiredViewAsType(source, R.id.img03, "field 'img03'", ImageView.class);
    target.llyApply02 = Utils.findRequiredViewAsType(source, R.id.llyApply02, "field 'llyApply02'", LinearLayout.class);
    target.tvTime01 = Utils.findRequiredViewAsType(source, R.id.tvTime01, "field 'tvTime01'", TextView.class);
    target.tvTime02 = Utils.findRequiredViewAsType(source, R.id.tvTime02, "field 'tvTime02'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvServiceNet = Utils.findRequiredViewAsType(source, R.id.tvServiceNet, "field 'tvServiceNet'", TextView.class);
    target.tvBillHead = Utils.findRequiredViewAsType(source, R.id.tvBillHead, "field 'tvBillHead'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind() throws here, because the field was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer refers to the views
    // after unbinding.
    target.titleBar = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvBillNum = null;
    target.tvBillInfo = null;
    target.img01 = null;
    target.llyApply = null;
    target.img02 = null;
    target.view02 = null;
    target.img03 = null;
    target.llyApply02 = null;
    target.tvTime01 = null;
    target.tvTime02 = null;
    target.tvTemp = null;
    target.tvReceive = null;
    target.tvPhone = null;
    target.tvServiceNet = null;
    target.tvBillHead = null;
    target.tvAddress = null;
  }
}
