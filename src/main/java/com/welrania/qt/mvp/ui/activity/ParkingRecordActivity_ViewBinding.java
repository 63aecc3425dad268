/*
 * Connects ParkingRecordActivity's title bar and container fields to its layout by id, failing
 * with the quoted field description if either view is missing or mistyped. unbind clears both
 * fields. A second unbind throws because the target reference is nulled first.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ParkingRecordActivity_ViewBinding implements Unbinder {
  private ParkingRecordActivity target;

  public ParkingRecordActivity_ViewBinding(ParkingRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ParkingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.container = null;
  }
}
