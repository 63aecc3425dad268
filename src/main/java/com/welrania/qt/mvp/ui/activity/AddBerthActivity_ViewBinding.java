/*
 * Fills the fourteen view fields of an AddBerthActivity from a layout root. It attaches listeners
 * to the four views that the activity's onViewClicked switches on: img_add, superButton, lly_type
 * and temp_names. A missing view id or a view of the wrong type makes the lookup throw an
 * exception that names the field. unbind clears the fields, removes the four listeners through the
 * saved views, and throws if it is called a second time.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class AddBerthActivity_ViewBinding implements Unbinder {
  private AddBerthActivity target;

  /**
   * These four references outlive the target's fields, so unbind can still remove each listener
   * after those fields are nulled.
   */
  private View imgAddView;

  private View superButtonView;

  private View llyTypeView;

  private View tempNamesView;

  public AddBerthActivity_ViewBinding(final AddBerthActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etBearthNum = Utils.findRequiredViewAsType(source, R.id.et_bearth_num, "field 'etBearthNum'", EditText.class);
    target.etPhoto = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'etPhoto'", EditText.class);
    target.llyPhone = Utils.findRequiredViewAsType(source, R.id.lly_phone, "field 'llyPhone'", LinearLayout.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    // Each clickable view is found as a plain View, cast into its field and kept, and then given
    // its listener. The same four steps repeat for superButton, llyType and tempNames.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new AddBerthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
    target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
    superButtonView = view;
    view.setOnClickListener(new AddBerthClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.lly_type, "field 'llyType' and method 'onViewClicked'");
    target.llyType = Utils.castView(view, R.id.lly_type, "field 'llyType'", RelativeLayout.class);
    llyTypeView = view;
    view.setOnClickListener(new AddBerthClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.temp_names, "field 'tempNames' and method 'onViewClicked'");
    target.tempNames = Utils.castView(view, R.id.temp_names, "field 'tempNames'", RelativeLayout.class);
    tempNamesView = view;
    view.setOnClickListener(new AddBerthClickListener4(this, target));
  }

  @Override
  public void unbind() {
    AddBerthActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etLocation = null;
    target.etAddress = null;
    target.imgMap = null;
    target.etAddressDetail = null;
    target.etBearthNum = null;
    target.etPhoto = null;
    target.llyPhone = null;
    target.etType = null;
    target.imgType = null;
    target.imgAdd = null;
    target.superButton = null;
    target.llyType = null;
    target.tempNames = null;

    // Removing the listeners releases the activity and binding they hold, so the views do not keep
    // the destroyed screen reachable.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    superButtonView.setOnClickListener(null);
    superButtonView = null;
    llyTypeView.setOnClickListener(null);
    llyTypeView = null;
    tempNamesView.setOnClickListener(null);
    tempNamesView = null;
  }
}
