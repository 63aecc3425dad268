/*
 * Binds the reset-pay-password layout's views into ResetPayPwdActivity's fields and attaches click
 * listeners to three of them. unbind undoes all of it. The constructor looks up each view by id in
 * source and casts it to the field's type. The three clickable views are also kept here so that
 * unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.taicangtc.R;

public class ResetPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that bindings were already cleared.
   */
  private ResetPayPwdActivity target;

  private View getYzmView;

  private View sureView;

  private View verifyCodeView;

  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.putYzm = Utils.findRequiredViewAsType(source, R.id.putYzm, "field 'putYzm'", EditText.class);
    // Each clickable view is looked up once and stored twice: in the activity field, and in a
    // field here for unbind.
    view = Utils.findRequiredView(source, R.id.getYzm, "field 'getYzm' and method 'onViewClicked'");
    target.getYzm = Utils.castView(view, R.id.getYzm, "field 'getYzm'", CountdownButton.class);
    getYzmView = view;
    // Each of the three clickable views gets its own listener instance, built with this binding
    // and the activity.
    view.setOnClickListener(new ResetPayPwdClickListener(this, target));
    target.putPayPwdOne = Utils.findRequiredViewAsType(source, R.id.putPayPwdOne, "field 'putPayPwdOne'", EditText.class);
    target.putPayPwdTwo = Utils.findRequiredViewAsType(source, R.id.putPayPwdTwo, "field 'putPayPwdTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", SuperButton.class);
    sureView = view;
    view.setOnClickListener(new ResetPayPwdFirstClickListener(this, target));
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.putImgYzm = Utils.findRequiredViewAsType(source, R.id.putImgYzm, "field 'putImgYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verifyCode, "field 'verifyCode' and method 'onViewClicked'");
    target.verifyCode = Utils.castView(view, R.id.verifyCode, "field 'verifyCode'", ImageView.class);
    verifyCodeView = view;
    view.setOnClickListener(new ResetPayPwdSecondClickListener(this, target));
    target.llyImgYz = Utils.findRequiredViewAsType(source, R.id.llyImgYz, "field 'llyImgYz'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ResetPayPwdActivity target = this.target;
    // Reading target into a local first lets the method null the field and still clear the
    // activity's references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.putYzm = null;
    target.getYzm = null;
    target.putPayPwdOne = null;
    target.putPayPwdTwo = null;
    target.sure = null;
    target.titlebar = null;
    target.putImgYzm = null;
    target.verifyCode = null;
    target.llyImgYz = null;

    // Listeners are removed so these views no longer refer back to the activity after unbind.
    getYzmView.setOnClickListener(null);
    getYzmView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
  }
}
