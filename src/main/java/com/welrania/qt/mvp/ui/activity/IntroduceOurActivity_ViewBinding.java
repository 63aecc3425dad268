/*
 * Assigns IntroduceOurActivity's title bar, version text view and top layout from the inflated
 * view by id, checking each type. unbind clears them again and may run only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class IntroduceOurActivity_ViewBinding implements Unbinder {
  private IntroduceOurActivity target;

  public IntroduceOurActivity_ViewBinding(IntroduceOurActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntroduceOurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.titleBar = null;
    target.tvVersion = null;
    target.llyTop = null;
  }
}
