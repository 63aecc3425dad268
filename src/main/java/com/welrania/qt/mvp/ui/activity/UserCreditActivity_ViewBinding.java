/*
 * Binds UserCreditActivity's title bar, placeholder frame, two text views and two clickable rows
 * from views under a source view. Each row gets its own listener instance, UserCreditClickListener
 * or UserCreditClickListener2, and its view is kept so unbind() can detach that listener. unbind()
 * nulls every bound field, removes both listeners, and throws if the bindings were already
 * cleared.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class UserCreditActivity_ViewBinding implements Unbinder {
  private UserCreditActivity target;

  private View viewLlyUp;

  private View viewLlyIntegral;

  public UserCreditActivity_ViewBinding(final UserCreditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.frmTemp = Utils.findRequiredViewAsType(source, R.id.frmTemp, "field 'frmTemp'", FrameLayout.class);
    // Each clickable row is looked up as a plain View, cast into its field, stored, then given a
    // listener. The error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.llyUp, "field 'llyUp' and method 'onViewClicked'");
    target.llyUp = Utils.castView(view, R.id.llyUp, "field 'llyUp'", LinearLayout.class);
    viewLlyUp = view;
    view.setOnClickListener(new UserCreditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llyIntegral, "field 'llyIntegral' and method 'onViewClicked'");
    target.llyIntegral = Utils.castView(view, R.id.llyIntegral, "field 'llyIntegral'", LinearLayout.class);
    viewLlyIntegral = view;
    view.setOnClickListener(new UserCreditClickListener2(this, target));
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.frmTemp = null;
    target.llyUp = null;
    target.llyIntegral = null;
    target.tvInfo = null;
    target.tvIntegral = null;

    // Clearing the listeners drops their references to this binding and to the activity.
    viewLlyUp.setOnClickListener(null);
    viewLlyUp = null;
    viewLlyIntegral.setOnClickListener(null);
    viewLlyIntegral = null;
  }
}
