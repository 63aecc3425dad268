/*
 * Wires HomeParkCarFragment's views for ButterKnife. The constructor looks up each view by ID in
 * the inflated layout and assigns it to the matching field on the fragment. Three views also get
 * debounced click listeners that forward to onViewClicked. unbind reverses all of this and can run
 * only once.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrania.taicangtc.R;

public class HomeParkCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeParkCarFragment target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewLlyAdd;

  private View viewTvSwitch;

  private View viewLlyPay;

  public HomeParkCarFragment_ViewBinding(final HomeParkCarFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the ID is missing or has the wrong type; the quoted description
    // appears in the exception message.
    target.tempTv01 = Utils.findRequiredViewAsType(source, R.id.temp_tv01, "field 'tempTv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_add, "field 'llyAdd' and method 'onViewClicked'");
    target.llyAdd = Utils.castView(view, R.id.lly_add, "field 'llyAdd'", LinearLayout.class);
    viewLlyAdd = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on add, switch or pay starts
    // at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlyExist = Utils.findRequiredViewAsType(source, R.id.rly_exist, "field 'rlyExist'", RelativeLayout.class);
    target.rlyContainer = Utils.findRequiredViewAsType(source, R.id.rly_container, "field 'rlyContainer'", RelativeLayout.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tempImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImg'", ImageView.class);
    target.tempView = Utils.findRequiredView(source, R.id.temp_view, "field 'tempView'");
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'imgPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyPay, "field 'llyPay' and method 'onViewClicked'");
    target.llyPay = Utils.castView(view, R.id.llyPay, "field 'llyPay'", LinearLayout.class);
    viewLlyPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tvCarStatus, "field 'tvCarStatus'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeParkCarFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempTv01 = null;
    target.llyAdd = null;
    target.rlyExist = null;
    target.rlyContainer = null;
    target.imgCar = null;
    target.tvPlate = null;
    target.tvSwitch = null;
    target.tempImg = null;
    target.tempView = null;
    target.tvAdress = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.imgPay = null;
    target.llyPay = null;
    target.tvCarStatus = null;
    target.tvPay = null;

    // Removing the listeners stops the detached fragment from receiving clicks after unbind.
    viewLlyAdd.setOnClickListener(null);
    viewLlyAdd = null;
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewLlyPay.setOnClickListener(null);
    viewLlyPay = null;
  }
}
