/*
 * Binds the other-payments screen's views onto the activity's fields and attaches a click listener
 * to the arrears-pay button. Every view is required, so a missing id or wrong type fails during
 * construction. unbind clears the same nine fields, then removes the listener; after that the
 * binder holds no references.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class PaymentOthers1Activity_ViewBinding implements Unbinder {
  private PaymentOthers1Activity target;

  /**
   * Keeps the button view so unbind can remove its click listener after target.btArrearsPay has
   * been nulled.
   */
  private View btArrearsPayView;

  @UiThread
  public PaymentOthers1Activity_ViewBinding(final PaymentOthers1Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btArrearsPay, "field 'btArrearsPay' and method 'onViewClicked'");
    target.btArrearsPay = Utils.castView(view, R.id.btArrearsPay, "field 'btArrearsPay'", SuperButton.class);
    btArrearsPayView = view;
    // The listener is built with this binder and the activity so a click can reach the activity's
    // onViewClicked.
    view.setOnClickListener(new PaymentOthers1ClickListener(this,target));
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.llySearch, "field 'llySearch'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id swipeRefreshLayout is bound to the field refreshLayout; renaming either side
    // breaks the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llyEmpty = Utils.findRequiredViewAsType(source, R.id.llyEmpty, "field 'llyEmpty'", LinearLayout.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tvPlate, "field 'tvPlate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOthers1Activity target = this.target;
    // target becomes null on the first call, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTemp = null;
    target.btArrearsPay = null;
    target.llySearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llyEmpty = null;
    target.imageView4 = null;
    target.tvPlate = null;

    // Detaching the listener drops its link to the activity, which the listener received at
    // construction.
    btArrearsPayView.setOnClickListener(null);
    btArrearsPayView = null;
  }
}
