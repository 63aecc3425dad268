/*
 * Looks up MapSelectPointActivity's views in the inflated layout and assigns them to its fields,
 * and attaches click listeners to the back area and the ensure button. Only those two views are
 * kept by the binding, because they are the only ones whose listeners unbind must detach. unbind
 * clears every field and may run only once, because a second call finds target already null and
 * throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.welrania.taicangtc.R;

public class MapSelectPointActivity_ViewBinding implements Unbinder
{
  private MapSelectPointActivity target;

  private View layBackView;

  private View btnEnsureView;

  public MapSelectPointActivity_ViewBinding(final MapSelectPointActivity target,
      final View source) {
    this.target = target;

    // Throws at bind time, with the description given, when the id is missing or the view is not
    // an ImageView. Every lookup in this constructor fails the same way.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View lay_back;
    lay_back = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    // The view is first found untyped so the same instance can both fill the field and get the
    // listener below.
    target.layBack = Utils.castView(lay_back, R.id.lay_back, "field 'layBack'", RelativeLayout.class);
    this.layBackView = lay_back;
    // The listener is built from this binding and the activity.
    lay_back.setOnClickListener(new MapSelectPointClickListener(this, target));
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AutoCompleteTextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressDesc = Utils.findRequiredViewAsType(source, R.id.addressDesc, "field 'addressDesc'", TextView.class);
    View btn_ensure;
    btn_ensure = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'onViewClicked'");
    target.btnEnsure = Utils.castView(btn_ensure, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    this.btnEnsureView = btn_ensure;
    // The ensure button gets its own listener instance, also built from this binding and the
    // activity.
    btn_ensure.setOnClickListener(new MapSelectPointClickListener2(this, target));
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llPoi = Utils.findRequiredViewAsType(source, R.id.ll_poi, "field 'llPoi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapSelectPointActivity target = this.target;
    // target is nulled right after this check, so only the first unbind clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // Nulling the fields drops the activity's references to its views; touching them after unbind
    // causes a NullPointerException.
    target.ivBack = null;
    target.layBack = null;
    target.etSearch = null;
    target.mMapView = null;
    target.address = null;
    target.addressDesc = null;
    target.btnEnsure = null;
    target.lvData = null;
    target.llPoi = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // listener objects.
    this.layBackView.setOnClickListener((View.OnClickListener)null);
    this.layBackView = null;
    this.btnEnsureView.setOnClickListener((View.OnClickListener)null);
    this.btnEnsureView = null;
  }
}
