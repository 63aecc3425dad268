/*
 * Assigns the eight views of the help screen layout to the AutoInfoActivity fields, and unbind
 * sets them back to null. None of these views gets a click listener here, so unbind has only
 * fields to reset.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class AutoInfoActivity_ViewBinding implements Unbinder {
  private AutoInfoActivity target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the root lacks that id
   * or the view has another type.
   */
  public AutoInfoActivity_ViewBinding(AutoInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    target.tvInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_info4, "field 'tvInfo4'", TextView.class);
    target.tvInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_info5, "field 'tvInfo5'", TextView.class);
    target.tvInfo6 = Utils.findRequiredViewAsType(source, R.id.tv_info6, "field 'tvInfo6'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind throw instead of running again.
    AutoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llyTop = null;
    target.tvInfo = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.tvInfo4 = null;
    target.tvInfo5 = null;
    target.tvInfo6 = null;
  }
}
