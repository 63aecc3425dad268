/*
 * The super call binds every field of HomeRecommendFragment before the tap listener is added;
 * findRequiredView throws if the layout has no rlyItem, and the view is not kept in a field.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.welrania.taicangtc.R;

/**
 * Binds the card like HomeRecommendFragment_ViewBinding; the tap on rlyItem goes through
 * MapPartkFragmentClickListener.
 */
public class MapPartkFragment_ViewBinding extends HomeRecommendFragment_ViewBinding {

  public MapPartkFragment_ViewBinding(final MapPartkFragment target, View source) {
    super(target, source);
    Utils.findRequiredView(source, R.id.rlyItem, "method 'onViewClicked'")
        .setOnClickListener(new MapPartkFragmentClickListener(this, target));
  }
}
