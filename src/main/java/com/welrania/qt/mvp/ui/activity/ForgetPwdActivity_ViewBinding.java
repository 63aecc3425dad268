/*
 * Implements the ButterKnife Unbinder for ForgetPwdActivity. The constructor resolves each of the
 * activity's thirteen bound views from the root view and assigns them to its fields. unbind clears
 * all thirteen again, so the activity stops holding the view tree after it is torn down. Each
 * lookup is required and type-checked: a missing id or a view of the wrong class makes
 * construction fail, naming the field.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.taicangtc.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the target so that unbind can later clear the same activity's fields.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.putPhone = Utils.findRequiredViewAsType(source, R.id.putPhone, "field 'putPhone'", EditText.class);
    target.putYzm = Utils.findRequiredViewAsType(source, R.id.putYzm, "field 'putYzm'", EditText.class);
    target.getYzm = Utils.findRequiredViewAsType(source, R.id.getYzm, "field 'getYzm'", CountdownButton.class);
    target.getYzmAgain = Utils.findRequiredViewAsType(source, R.id.getYzmAgain, "field 'getYzmAgain'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.checkItem = Utils.findRequiredViewAsType(source, R.id.checkItem, "field 'checkItem'", CheckBox.class);
    target.tvShow01 = Utils.findRequiredViewAsType(source, R.id.tv_show01, "field 'tvShow01'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.putImgYzm = Utils.findRequiredViewAsType(source, R.id.putImgYzm, "field 'putImgYzm'", EditText.class);
    target.llyImgYz = Utils.findRequiredViewAsType(source, R.id.llyImgYz, "field 'llyImgYz'", RelativeLayout.class);
    // This lookup uses ButterKnife's own resource id for icon rather than the app's R class, so
    // the layout must contain a view with that library id.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.yzmLayout = Utils.findRequiredViewAsType(source, R.id.yzmLayout, "field 'yzmLayout'", RelativeLayout.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a double unbind. The second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any further unbind call hits the guard above.
    this.target = null;

    target.putPhone = null;
    target.putYzm = null;
    target.getYzm = null;
    target.getYzmAgain = null;
    target.sure = null;
    target.checkItem = null;
    target.tvShow01 = null;
    target.titleBar = null;
    target.putImgYzm = null;
    target.llyImgYz = null;
    target.icon = null;
    target.yzmLayout = null;
    target.verifyCode = null;
  }
}
