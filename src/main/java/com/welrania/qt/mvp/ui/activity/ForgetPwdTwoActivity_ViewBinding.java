/*
 * Connects ForgetPwdTwoActivity's four annotated fields to views found in source. Taps on the sure
 * button and the eye icon go to onViewClicked through two debounced listeners, and unbind undoes
 * both the fields and the listeners.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ForgetPwdTwoActivity_ViewBinding implements Unbinder {
  private ForgetPwdTwoActivity target;

  private View sureView;
  private View imgEyesView;

  public ForgetPwdTwoActivity_ViewBinding(final ForgetPwdTwoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.putPwd = Utils.findRequiredViewAsType(source, R.id.putPwd, "field 'putPwd'", EditText.class);
    // findRequiredView throws when the id is absent from source, so the layout must contain both
    // sure and imgEyes.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    // Kept so unbind can still detach the listener after the activity's fields are nulled.
    sureView = view;
    view.setOnClickListener(new ForgetPwdTwoSureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imgEyes, "field 'imgEyes' and method 'onViewClicked'");
    target.imgEyes = Utils.castView(view, R.id.imgEyes, "field 'imgEyes'", ImageView.class);
    imgEyesView = view;
    view.setOnClickListener(new ForgetPwdTwoEyesClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgetPwdTwoActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.putPwd = null;
    target.sure = null;
    target.imgEyes = null;

    sureView.setOnClickListener(null);
    sureView = null;
    imgEyesView.setOnClickListener(null);
    imgEyesView = null;
  }
}
