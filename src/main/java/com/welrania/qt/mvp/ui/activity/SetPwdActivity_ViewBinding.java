/*
 * Binds the password screen's title bar, three password fields and confirm button to the
 * activity's fields. It also wires the button's click to a listener built from this binding and
 * the activity, and unbind reverses all of this.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * 修改密码
 */
public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * The confirm button is kept separately so unbind can still detach its listener after the
   * activity's fields are cleared.
   */
  private View btnSureView;

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout must contain all five views.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.oldPwd, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.surePwd = Utils.findRequiredViewAsType(source, R.id.surePwd, "field 'surePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", SuperButton.class);
    btnSureView = view;
    view.setOnClickListener(new SetPwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // unbind works only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.surePwd = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
