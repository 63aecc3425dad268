/*
 * Binds CertificationActivity's title bar and its two rows. Each row gets its own listener class,
 * CertificationClickListener or CertificationClickListener2, which holds this binding and the
 * activity. unbind clears the three fields and removes both listeners, and it throws if called
 * after the target is gone.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds it empty and throws.
   */
  private CertificationActivity target;

  /**
   * Kept only so unbind can remove the user-row listener.
   */
  private View llyUserManageView;

  /**
   * Kept only so unbind can remove the car-row listener.
   */
  private View llyCarManageView;

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // The description names the field and onViewClicked, so a missing row view fails with both
    // names.
    view = Utils.findRequiredView(source, R.id.llyUserManage, "field 'llyUserManage' and method 'onViewClicked'");
    target.llyUserManage = Utils.castView(view, R.id.llyUserManage, "field 'llyUserManage'", LinearLayout.class);
    llyUserManageView = view;
    view.setOnClickListener(new CertificationClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.llyCarManage, "field 'llyCarManage' and method 'onViewClicked'");
    target.llyCarManage = Utils.castView(view, R.id.llyCarManage, "field 'llyCarManage'", LinearLayout.class);
    llyCarManageView = view;
    view.setOnClickListener(new CertificationClickListener2(
      this, target));
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llyUserManage = null;
    target.llyCarManage = null;

    // The listeners reference the activity, so they are detached before the view references are
    // dropped.
    llyUserManageView.setOnClickListener(null);
    llyUserManageView = null;
    llyCarManageView.setOnClickListener(null);
    llyCarManageView = null;
  }
}
