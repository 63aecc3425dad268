/*
 * Fills each view field of an AddBerth2Activity from a layout root and wires btPlay's click;
 * unbind reverses both. A missing view id or a view of the wrong type makes the lookup throw an
 * exception that names the field. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class AddBerth2Activity_ViewBinding implements Unbinder {
  private AddBerth2Activity target;

  /**
   * Kept so unbind can still detach the listener after target.btPlay has been cleared.
   */
  private View btPlayView;

  public AddBerth2Activity_ViewBinding(final AddBerth2Activity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", SuperTextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", SuperTextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", SuperTextView.class);
    target.etMouthPrice = Utils.findRequiredViewAsType(source, R.id.et_mouth_price, "field 'etMouthPrice'", EditText.class);
    target.etWeekPrice = Utils.findRequiredViewAsType(source, R.id.et_week_price, "field 'etWeekPrice'", EditText.class);
    target.etDayPrice = Utils.findRequiredViewAsType(source, R.id.et_day_price, "field 'etDayPrice'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // Looked up as a plain View first so that one reference both gets the listener and is cast
    // into the field. The message names both the field and the click method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    view.setOnClickListener(new AddBerth2ClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddBerth2Activity target = this.target;
    // Clearing target before the fields makes any later unbind call fail fast instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.startTime = null;
    target.endTime = null;
    target.tvCycle = null;
    target.etMouthPrice = null;
    target.etWeekPrice = null;
    target.etDayPrice = null;
    target.etInfo = null;
    target.btPlay = null;

    // The listener holds the activity, so removing it frees the activity from the view.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
  }
}
