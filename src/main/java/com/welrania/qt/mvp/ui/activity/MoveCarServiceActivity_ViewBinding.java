/*
 * Connects a MoveCarServiceActivity to its views. The constructor finds each required view by id
 * and casts it into the activity's fields. The five clickable views (car type row, submit button
 * and three image slots) each get a listener object built from this binding and the target. unbind
 * clears the fields, then removes each listener through the view references kept here, and a
 * second unbind throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class MoveCarServiceActivity_ViewBinding implements Unbinder {
  private MoveCarServiceActivity target;

  /**
   * One saved reference per clickable view, so unbind can detach the listeners after the
   * activity's fields are nulled.
   */
  private View carTypeView;

  private View btPlayView;

  private View imgAdd1View;

  private View imgAdd2View;

  private View imgAdd3View;

  public MoveCarServiceActivity_ViewBinding(final MoveCarServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    // Clickable views are first found as plain Views because one reference serves the typed field,
    // the saved copy and setOnClickListener. Each of the five gets a listener of its own class.
    view = Utils.findRequiredView(source, R.id.car_type, "field 'carType' and method 'onViewClicked'");
    target.carType = Utils.castView(view, R.id.car_type, "field 'carType'", SuperTextView.class);
    carTypeView = view;
    view.setOnClickListener(new MoveCarServiceClickListener(this, target));
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    view.setOnClickListener(new MoveCarServiceClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.img_add1, "field 'imgAdd1' and method 'onViewClicked'");
    target.imgAdd1 = Utils.castView(view, R.id.img_add1, "field 'imgAdd1'", ImageView.class);
    imgAdd1View = view;
    view.setOnClickListener(new MoveCarServiceClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.img_add2, "field 'imgAdd2' and method 'onViewClicked'");
    target.imgAdd2 = Utils.castView(view, R.id.img_add2, "field 'imgAdd2'", ImageView.class);
    imgAdd2View = view;
    view.setOnClickListener(new MoveCarServiceClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.img_add3, "field 'imgAdd3' and method 'onViewClicked'");
    target.imgAdd3 = Utils.castView(view, R.id.img_add3, "field 'imgAdd3'", ImageView.class);
    imgAdd3View = view;
    view.setOnClickListener(new MoveCarServiceClickListener4(this, target));
  }

  @Override
  public void unbind() {
    MoveCarServiceActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops the cleanup below from touching
    // view references that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.carType = null;
    target.etPlate = null;
    target.etAddress = null;
    target.tvReason = null;
    target.btPlay = null;
    target.imgAdd1 = null;
    target.imgAdd2 = null;
    target.imgAdd3 = null;

    // Each saved view has its listener detached and is then released. The order among the five
    // views does not matter.
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    imgAdd1View.setOnClickListener(null);
    imgAdd1View = null;
    imgAdd2View.setOnClickListener(null);
    imgAdd2View = null;
    imgAdd3View.setOnClickListener(null);
    imgAdd3View = null;
  }
}
