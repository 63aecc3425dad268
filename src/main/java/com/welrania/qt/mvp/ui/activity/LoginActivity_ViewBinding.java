/*
 * Binds each LoginActivity view field to the view with the matching id found under the given
 * source view, and clears them again on unbind.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.taicangtc.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * released.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each lookup is required and typed. If a layout lacks the id or holds a different view class,
   * construction fails rather than leaving a null field.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.putPhone = Utils.findRequiredViewAsType(source, R.id.putPhone, "field 'putPhone'", EditText.class);
    target.putPwd = Utils.findRequiredViewAsType(source, R.id.putPwd, "field 'putPwd'", EditText.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", LinearLayout.class);
    target.putYzm = Utils.findRequiredViewAsType(source, R.id.putYzm, "field 'putYzm'", EditText.class);
    target.getYzm = Utils.findRequiredViewAsType(source, R.id.getYzm, "field 'getYzm'", CountdownButton.class);
    target.yzmLayout = Utils.findRequiredViewAsType(source, R.id.yzmLayout, "field 'yzmLayout'", RelativeLayout.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.forgetPwd = Utils.findRequiredViewAsType(source, R.id.forgetPwd, "field 'forgetPwd'", TextView.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.loginType, "field 'loginType'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.putImgYzm = Utils.findRequiredViewAsType(source, R.id.putImgYzm, "field 'putImgYzm'", EditText.class);
    target.llyImgYz = Utils.findRequiredViewAsType(source, R.id.llyImgYz, "field 'llyImgYz'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the first call
    // already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference to the activity
    // even while nulling proceeds.
    this.target = null;

    target.putPhone = null;
    target.putPwd = null;
    target.pwdLayout = null;
    target.putYzm = null;
    target.getYzm = null;
    target.yzmLayout = null;
    target.login = null;
    target.register = null;
    target.forgetPwd = null;
    target.loginType = null;
    target.imageView = null;
    target.putImgYzm = null;
    target.llyImgYz = null;
    target.icon = null;
    target.verifyCode = null;
    target.rootView = null;
  }
}
