/*
 * Finds ten required views in source and stores them, cast to CommonTitleBar, TextView or
 * SuperTextView, in HireDetilActivity's fields, and unbind nulls each field again. No click
 * listeners are attached, so unbinding only has to clear fields.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class HireDetilActivity_ViewBinding implements Unbinder {
  private HireDetilActivity target;

  public HireDetilActivity_ViewBinding(HireDetilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // layout must supply every one of these ids with a matching class.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvHirePhone = Utils.findRequiredViewAsType(source, R.id.tv_hire_phone, "field 'tvHirePhone'", SuperTextView.class);
    target.tvHireType = Utils.findRequiredViewAsType(source, R.id.tv_hire_type, "field 'tvHireType'", SuperTextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", SuperTextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", SuperTextView.class);
    target.tvHireDay = Utils.findRequiredViewAsType(source, R.id.tv_hire_day, "field 'tvHireDay'", SuperTextView.class);
    target.tvHirePrice = Utils.findRequiredViewAsType(source, R.id.tv_hire_price, "field 'tvHirePrice'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    HireDetilActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind fails fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvAdress = null;
    target.tvStatus = null;
    target.tvCarNum = null;
    target.tvHirePhone = null;
    target.tvHireType = null;
    target.startTime = null;
    target.endTime = null;
    target.tvHireDay = null;
    target.tvHirePrice = null;
  }
}
