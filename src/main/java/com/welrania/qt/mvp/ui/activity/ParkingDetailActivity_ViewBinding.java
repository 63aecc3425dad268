/*
 * Connects ParkingDetailActivity's fields to its layout and wires three of those views to its
 * onViewClicked handler. The constructor looks up each id in the source view and casts it to the
 * field type. It fails with the quoted field description if a view is missing or mistyped. For the
 * call icon, the main button and the report button, it also keeps the view in a private field and
 * installs a click listener that forwards to onViewClicked. unbind nulls every field on the
 * activity, then removes and drops those three listeners.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ParkingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves as the already-released marker.
   */
  private ParkingDetailActivity target;

  /**
   * The three clickable views are kept here, apart from the activity fields, so unbind can still
   * detach their listeners after it has nulled the activity's copies.
   */
  private View imgCallView;

  private View superbtnView;

  private View reportFormsView;

  public ParkingDetailActivity_ViewBinding(final ParkingDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: looked up once, cast for the
    // field, then given the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
    imgCallView = view;
    // The debouncing listener ignores repeated taps that arrive before the main thread runs its
    // next posted task. It then passes the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", SuperTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", SuperTextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", SuperTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", SuperTextView.class);
    target.tvCicle = Utils.findRequiredViewAsType(source, R.id.tv_cicle, "field 'tvCicle'", SuperTextView.class);
    target.tvMouth = Utils.findRequiredViewAsType(source, R.id.tv_mouth, "field 'tvMouth'", SuperTextView.class);
    target.tvWeeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tvWeeks'", SuperTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.superbtn, "field 'superbtn' and method 'onViewClicked'");
    target.superbtn = Utils.castView(view, R.id.superbtn, "field 'superbtn'", SuperButton.class);
    superbtnView = view;
    // Same pattern for the main button: field, kept reference, and forwarding listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tempLly = Utils.findRequiredViewAsType(source, R.id.temp_lly, "field 'tempLly'", LinearLayout.class);
    target.tempImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImg'", ImageView.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report_forms, "field 'btnReportForms' and method 'onViewClicked'");
    target.btnReportForms = Utils.castView(view, R.id.btn_report_forms, "field 'btnReportForms'", SuperButton.class);
    reportFormsView = view;
    // Same pattern for the report button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdressB = Utils.findRequiredViewAsType(source, R.id.tv_adress_b, "field 'tvAdressB'", TextView.class);
    target.rlyInfo = Utils.findRequiredViewAsType(source, R.id.rly_info, "field 'rlyInfo'", RelativeLayout.class);
    target.llyInfo2 = Utils.findRequiredViewAsType(source, R.id.lly_info2, "field 'llyInfo2'", LinearLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    target.tvHireNum = Utils.findRequiredViewAsType(source, R.id.tvHireNum, "field 'tvHireNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingDetailActivity target = this.target;
    // Throws on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgCall = null;
    target.tvAdress = null;
    target.tvNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCicle = null;
    target.tvMouth = null;
    target.tvWeeks = null;
    target.tvDay = null;
    target.superbtn = null;
    target.tempLly = null;
    target.tempImg = null;
    target.carName = null;
    target.btnReportForms = null;
    target.tvAdressB = null;
    target.rlyInfo = null;
    target.llyInfo2 = null;
    target.llyBottom = null;
    target.tvHireNum = null;
    target.tvTotal = null;

    // Listeners are cleared after the fields so the views no longer hold a path back to the
    // activity.
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    superbtnView.setOnClickListener(null);
    superbtnView = null;
    reportFormsView.setOnClickListener(null);
    reportFormsView = null;
  }
}
