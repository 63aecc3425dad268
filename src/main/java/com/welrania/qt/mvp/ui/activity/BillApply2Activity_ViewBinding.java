/*
 * Binds the views of BillApply2Activity. The constructor looks up the title bar, three linear
 * layouts and the SuperButton in the source view, stores them in the activity's fields, and sends
 * debounced clicks on the button to onViewClicked. unbind clears those references and the
 * listener, and only one call is allowed.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BillApply2Activity_ViewBinding implements Unbinder {
  private BillApply2Activity target;

  private View superButtonView;

  public BillApply2Activity_ViewBinding(final BillApply2Activity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.llyBill = Utils.findRequiredViewAsType(source, R.id.lly_bill, "field 'llyBill'", LinearLayout.class);
    target.llyPayItems = Utils.findRequiredViewAsType(source, R.id.lly_pay_items, "field 'llyPayItems'", LinearLayout.class);
    target.llyPrice = Utils.findRequiredViewAsType(source, R.id.lly_price, "field 'llyPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
    target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
    // Keeps the clicked view in its own field so unbind can still detach the listener after target
    // has been cleared.
    superButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillApply2Activity target = this.target;
    // target is nulled right after this check, so a second unbind lands here instead of writing to
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llyBill = null;
    target.llyPayItems = null;
    target.llyPrice = null;
    target.superButton = null;

    superButtonView.setOnClickListener(null);
    superButtonView = null;
  }
}
