/*
 * Connects ParkRecordDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id in the source view and casts it to the field's type. It
 * fails with the quoted field description if a view is missing or of another type. unbind nulls
 * the same fields on the activity.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ParkRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks this binding as already released.
   */
  private ParkRecordDetailActivity target;

  public ParkRecordDetailActivity_ViewBinding(ParkRecordDetailActivity target, View source) {
    this.target = target;

    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", ImageView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.lly01 = Utils.findRequiredViewAsType(source, R.id.lly01, "field 'lly01'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.inTime = Utils.findRequiredViewAsType(source, R.id.inTime, "field 'inTime'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.outTime, "field 'outTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    ParkRecordDetailActivity target = this.target;
    // A second unbind call throws instead of silently succeeding, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they are not kept alive
    // through the activity.
    target.imgCar = null;
    target.tvCarColor = null;
    target.tvCarPlate = null;
    target.lly01 = null;
    target.tvName = null;
    target.inTime = null;
    target.outTime = null;
    target.recyclerView = null;
    target.titleBar = null;
  }
}
