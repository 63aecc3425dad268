/*
 * Binds SubscribeParkCarDetailActivity's ten view fields by id and cast type, and unbind sets them
 * all back to null. No click listeners are attached here. A second unbind throws
 * IllegalStateException because target is nulled on the first call.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class SubscribeParkCarDetailActivity_ViewBinding implements Unbinder {
  private SubscribeParkCarDetailActivity target;

  public SubscribeParkCarDetailActivity_ViewBinding(SubscribeParkCarDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvHirePrice = Utils.findRequiredViewAsType(source, R.id.tv_hire_price, "field 'tvHirePrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAdressDetail = Utils.findRequiredViewAsType(source, R.id.tv_adress_detail, "field 'tvAdressDetail'", TextView.class);
    // view01 is kept as a plain View, so this lookup checks only that the id exists, not the
    // view's type.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeParkCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call reach the throw above.
    this.target = null;

    target.titlebar = null;
    target.tvAdress = null;
    target.tvCarNum = null;
    target.tvHirePrice = null;
    target.tvTime = null;
    target.tvAdressDetail = null;
    target.view01 = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvCancelTime = null;
  }
}
