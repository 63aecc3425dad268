/*
 * Binds SubscribeActivity's title bar and circular progress view by id when constructed, and
 * throws if either is missing or has another type. unbind clears both fields. It works once, and a
 * second call throws because target is already null.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CircleProgressView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.circleProgressNormal = Utils.findRequiredViewAsType(source, R.id.circle_progress_normal, "field 'circleProgressNormal'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // The target reference acts as the bound flag: non-null means the fields are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.circleProgressNormal = null;
  }
}
