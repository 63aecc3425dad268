/*
 * Binds InvoiceApplyActivity's title bar, apply button and two text views by id, and wires the
 * apply button to a click listener. The button's view is kept so unbind can remove that listener.
 * unbind nulls the activity's fields, detaches the listener, and throws if called a second time.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class InvoiceApplyActivity_ViewBinding implements Unbinder {
  private InvoiceApplyActivity target;

  private View viewGoApply;

  public InvoiceApplyActivity_ViewBinding(final InvoiceApplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredView followed by castView keeps the untyped view for viewGoApply while still
    // giving the activity a typed SuperButton.
    view = Utils.findRequiredView(source, R.id.btGoApply, "field 'btGoApply' and method 'onViewClicked'");
    target.btGoApply = Utils.castView(view, R.id.btGoApply, "field 'btGoApply'", SuperButton.class);
    viewGoApply = view;
    view.setOnClickListener(new InvoiceApplyClickListener(this, target));
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btGoApply = null;
    target.tvAddress = null;
    target.tvPhone = null;

    viewGoApply.setOnClickListener(null);
    viewGoApply = null;
  }
}
