/*
 * Wires HomeRecommendFragment's views for ButterKnife: the constructor fills the fragment's fields
 * from the layout and attaches one debounced click listener that calls onViewClicked. unbind
 * clears the fields and the listener and can run only once.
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

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  private HomeRecommendFragment target;

  /**
   * Kept so unbind can remove the click listener after the fields are cleared.
   */
  private View viewRlyItem;

  public HomeRecommendFragment_ViewBinding(final HomeRecommendFragment target, View source) {
    this.target = target;

    View view;
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyItem, "field 'rlyItem' and method 'onViewClicked'");
    target.rlyItem = Utils.castView(view, R.id.rlyItem, "field 'rlyItem'", RelativeLayout.class);
    viewRlyItem = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts at most one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.llyImg = Utils.findRequiredViewAsType(source, R.id.llyImg, "field 'llyImg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCar = null;
    target.textView14 = null;
    target.textView15 = null;
    target.tvDistance = null;
    target.rlyItem = null;
    target.tvRecommend = null;
    target.llyImg = null;

    // Removing the listener stops taps from reaching the detached fragment.
    viewRlyItem.setOnClickListener(null);
    viewRlyItem = null;
  }
}
