/*
 * Binds BindCarActivity's view fields and attaches click listeners to the plate selector, the type
 * selector and the submit button, then undoes all of it on unbind. Every lookup uses a
 * required-view helper, so a missing id or wrong type stops binding with an exception naming the
 * field. The three clickable views are also kept in this binding's own fields, because unbind
 * removes their listeners after the activity's fields are cleared. unbind can run once only.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BindCarActivity_ViewBinding implements Unbinder {
    private BindCarActivity target;

    /**
     * Held separately from the target so unbind can still reach these views after nulling the
     * activity's fields.
     */
    private View rlySelectPlateView;
    private View rlySelectTypeView;
    private View superButtonView;

    public BindCarActivity_ViewBinding(BindCarActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        // findRequiredView followed by castView keeps the raw View for attaching the listener
        // while storing a typed reference on the activity; the description names both the field
        // and onViewClicked for the error message.
        view = Utils.findRequiredView(source, R.id.rly_select_plate, "field 'rlySelectPlate' and method 'onViewClicked'");
        target.rlySelectPlate = Utils.castView(view, R.id.rly_select_plate, "field 'rlySelectPlate'", RelativeLayout.class);
        rlySelectPlateView = view;
        // Each of the three clickable views gets its own listener object, built from this binding
        // and the target.
        view.setOnClickListener(new BindCarClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rly_select_type, "field 'rlySelectType' and method 'onViewClicked'");
        target.rlySelectType = Utils.castView(view, R.id.rly_select_type, "field 'rlySelectType'", RelativeLayout.class);
        rlySelectTypeView = view;
        view.setOnClickListener(new BindCarViewClickListener(this, target));
        target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
        target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
        superButtonView = view;
        view.setOnClickListener(new BindCarClickListener2(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'imgGuide'", ImageView.class);
        // tempView01 is declared as a plain View, so it is bound without a type cast.
        target.tempView01 = Utils.findRequiredView(source, R.id.temp_view01, "field 'tempView01'");
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.imgGuideType = Utils.findRequiredViewAsType(source, R.id.img_guide_type, "field 'imgGuideType'", ImageView.class);
        target.tvPlateType = Utils.findRequiredViewAsType(source, R.id.tv_plate_type, "field 'tvPlateType'", TextView.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindCarActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rlySelectPlate = null;
        target.rlySelectType = null;
        target.etCarNumber = null;
        target.superButton = null;
        target.tvName = null;
        target.imgGuide = null;
        target.tempView01 = null;
        target.tvType = null;
        target.imgGuideType = null;
        target.tvPlateType = null;
        target.llyBottom = null;

        // Removing the listeners drops their references to this binding and the target, and
        // nulling the fields lets the views be collected.
        rlySelectPlateView.setOnClickListener(null);
        rlySelectPlateView = null;
        rlySelectTypeView.setOnClickListener(null);
        rlySelectTypeView = null;
        superButtonView.setOnClickListener(null);
        superButtonView = null;
    }
}
