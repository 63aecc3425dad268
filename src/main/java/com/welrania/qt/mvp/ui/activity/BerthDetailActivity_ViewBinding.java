/*
 * Binds the eleven views of the berth detail layout to BerthDetailActivity. Clicks on the route
 * and navigation buttons go to its onViewClicked. Those two views are also held here so that
 * unbind can remove their listeners after it clears the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CircleProgressView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BerthDetailActivity_ViewBinding implements Unbinder {
  private BerthDetailActivity target;

  /**
   * Kept only for unbind, which must detach the listener set on this view; the same holds for the
   * field below.
   */
  private View btnRoadView;

  private View btnNavigationView;

  /**
   * A missing id or wrong view type makes a lookup throw IllegalStateException naming the quoted
   * field, so the layout must contain every id used here.
   */
  public BerthDetailActivity_ViewBinding(BerthDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.circleProgressNormal = Utils.findRequiredViewAsType(source, R.id.circle_progress_normal, "field 'circleProgressNormal'", CircleProgressView.class);
    target.rlyCircle = Utils.findRequiredViewAsType(source, R.id.rlyCircle, "field 'rlyCircle'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tempRly = Utils.findRequiredViewAsType(source, R.id.tempRly, "field 'tempRly'", RelativeLayout.class);
    // Found as a plain View because the same object gets both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.btnRoad, "field 'btnRoad' and method 'onViewClicked'");
    target.btnRoad = Utils.castView(view, R.id.btnRoad, "field 'btnRoad'", TextView.class);
    btnRoadView = view;
    // Repeated taps are ignored until the main thread re-enables clicks, so one burst of taps
    // posts the route event and finishes the screen only once. onViewClicked picks the action by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNavigation, "field 'btnNavigation' and method 'onViewClicked'");
    target.btnNavigation = Utils.castView(view, R.id.btnNavigation, "field 'btnNavigation'", TextView.class);
    btnNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tvEmptyNum, "field 'tvEmptyNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.roadRule = Utils.findRequiredViewAsType(source, R.id.roadRule, "field 'roadRule'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind fail fast.
    BerthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAdress = null;
    target.circleProgressNormal = null;
    target.rlyCircle = null;
    target.tvDistance = null;
    target.tempRly = null;
    target.btnRoad = null;
    target.btnNavigation = null;
    target.tvEmptyNum = null;
    target.tvTotal = null;
    target.roadRule = null;

    // Removing the listeners releases the reference to the activity that each one captured.
    btnRoadView.setOnClickListener(null);
    btnRoadView = null;
    btnNavigationView.setOnClickListener(null);
    btnNavigationView = null;
  }
}
