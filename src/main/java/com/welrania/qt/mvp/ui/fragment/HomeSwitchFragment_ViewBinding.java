/*
 * Binds HomeSwitchFragment's view fields to the views in its inflated layout and wires the add
 * entry's click listener; unbind reverses this. The constructor needs a view that contains every
 * listed id. unbind may run only once: it clears the target first and throws on a second call.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.taicangtc.R;

public class HomeSwitchFragment_ViewBinding implements Unbinder {
  private HomeSwitchFragment target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View llyAddClickView;

  public HomeSwitchFragment_ViewBinding(final HomeSwitchFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tempTv01 = Utils.findRequiredViewAsType(source, R.id.temp_tv01, "field 'tempTv01'", TextView.class);
    // lly_add is looked up once and used both for the field and as the click target, whose
    // listener receives this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.lly_add, "field 'llyAdd' and method 'onViewClicked'");
    target.llyAdd = Utils.castView(view, R.id.lly_add, "field 'llyAdd'", LinearLayout.class);
    llyAddClickView = view;
    view.setOnClickListener(new HomeSwitchClickListener(this, target));
    target.rlyContainer = Utils.findRequiredViewAsType(source, R.id.rly_container, "field 'rlyContainer'", RelativeLayout.class);
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pagerContainer, "field 'pagerContainer'", RelativeLayout.class);
    target.dots = Utils.findRequiredViewAsType(source, R.id.dots, "field 'dots'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSwitchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tempTv01 = null;
    target.llyAdd = null;
    target.rlyContainer = null;
    target.pagerContainer = null;
    target.dots = null;

    // Removing the listener drops the view's reference to the fragment held through that listener.
    llyAddClickView.setOnClickListener(null);
    llyAddClickView = null;
  }
}
