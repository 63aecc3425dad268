/*
 * Binds HireParkCarActivity's views by id and attaches a click listener to each of the four
 * clickable ones. Each of those views is kept in a field so unbind can detach its listener later.
 * Clickable views use findRequiredView and then castView so the untyped view can be stored, while
 * the title bar only needs the typed lookup. unbind clears the activity's fields and every
 * listener, and it can run only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class HireParkCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private HireParkCarActivity target;

  private View viewHireWay;

  private View viewStartTime;

  private View viewEndTime;

  private View viewBtPlay;

  public HireParkCarActivity_ViewBinding(final HireParkCarActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.hire_way, "field 'hireWay' and method 'onViewClicked'");
    target.hireWay = Utils.castView(view, R.id.hire_way, "field 'hireWay'", SuperTextView.class);
    viewHireWay = view;
    // Each listener receives this binding and the target activity. The end time view and the pay
    // button use different listener classes from the hire way and start time views.
    view.setOnClickListener(new HireWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", SuperTextView.class);
    viewStartTime = view;
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", SuperTextView.class);
    viewEndTime = view;
    view.setOnClickListener(new HireParkCarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    viewBtPlay = view;
    view.setOnClickListener(new HireParkCarClickListener2(this, target));
  }

  @Override
  public void unbind() {
    HireParkCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.hireWay = null;
    target.startTime = null;
    target.endTime = null;
    target.btPlay = null;

    // Detaching the listeners drops their references to the activity, so the released views no
    // longer reach it.
    viewHireWay.setOnClickListener(null);
    viewHireWay = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewBtPlay.setOnClickListener(null);
    viewBtPlay = null;
  }
}
