/*
 * Connects CarBindDetailActivity's annotated fields to views found in the given layout and
 * attaches a click listener to each of the four clickable views. unbind reverses this by nulling
 * the fields and detaching the listeners. Each required lookup fails with an exception naming the
 * field if the view is absent from the layout. A binding can be unbound only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * 车辆绑定详情(审核)
 */
public class CarBindDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; clearing it is what makes a second unbind throw.
     */
    private CarBindDetailActivity target;

    /**
     * These four views are kept separately so unbind can still detach their listeners after the
     * target's fields are nulled.
     */
    private View drivingLicensePicView;
    private View userCarPictureView;
    private View btSureView;
    private View plateLayoutView;

    public CarBindDetailActivity_ViewBinding(CarBindDetailActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.nextIcon = Utils.findRequiredViewAsType(source, R.id.nextIcon, "field 'nextIcon'", ImageView.class);
        target.plateColor = Utils.findRequiredViewAsType(source, R.id.plateColor, "field 'plateColor'", TextView.class);
        target.plateColorLayout = Utils.findRequiredViewAsType(source, R.id.plateColorLayout, "field 'plateColorLayout'", RelativeLayout.class);
        target.czTxt = Utils.findRequiredViewAsType(source, R.id.czTxt, "field 'czTxt'", TextView.class);
        target.nextIcon1 = Utils.findRequiredViewAsType(source, R.id.nextIcon1, "field 'nextIcon1'", ImageView.class);
        target.carOwner = Utils.findRequiredViewAsType(source, R.id.carOwner, "field 'carOwner'", EditText.class);
        target.cjhTxt = Utils.findRequiredViewAsType(source, R.id.cjhTxt, "field 'cjhTxt'", TextView.class);
        target.nextIcon3 = Utils.findRequiredViewAsType(source, R.id.nextIcon3, "field 'nextIcon3'", ImageView.class);
        target.frameNumber = Utils.findRequiredViewAsType(source, R.id.frameNumber, "field 'frameNumber'", EditText.class);
        // For clickable views, one findRequiredView lookup serves both the field (via castView)
        // and the listener. The description string names the field and method for the error if the
        // view is missing.
        View view = Utils.findRequiredView(source, R.id.drivingLicensePic, "field 'drivingLicensePic' and method 'onViewClicked'");
        target.drivingLicensePic = Utils.castView(view, R.id.drivingLicensePic, "field 'drivingLicensePic'", ImageView.class);
        drivingLicensePicView = view;
        // Each of the four clickable views gets its own listener class, built with this binding
        // and the target.
        view.setOnClickListener(new CarBindDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.userCarPicture, "field 'userCarPicture' and method 'onViewClicked'");
        target.userCarPicture = Utils.castView(view, R.id.userCarPicture, "field 'userCarPicture'", ImageView.class);
        userCarPictureView = view;
        view.setOnClickListener(new CarBindDetailClickListener2(this, target));
        target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", ScrollView.class);
        target.resultCheck = Utils.findRequiredViewAsType(source, R.id.resultCheck, "field 'resultCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", SuperButton.class);
        btSureView = view;
        view.setOnClickListener(new CarBindDetailClickListener3(this, target));
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        target.plate = Utils.findRequiredViewAsType(source, R.id.plate, "field 'plate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.plateLayout, "field 'plateLayout' and method 'onViewClicked'");
        target.plateLayout = Utils.castView(view, R.id.plateLayout, "field 'plateLayout'", RelativeLayout.class);
        plateLayoutView = view;
        view.setOnClickListener(new CarBindDetailClickListener4(this, target));
    }

    @Override
    public void unbind() {
        CarBindDetailActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.nextIcon = null;
        target.plateColor = null;
        target.plateColorLayout = null;
        target.czTxt = null;
        target.nextIcon1 = null;
        target.carOwner = null;
        target.cjhTxt = null;
        target.nextIcon3 = null;
        target.frameNumber = null;
        target.drivingLicensePic = null;
        target.userCarPicture = null;
        target.llyTop = null;
        target.resultCheck = null;
        target.btSure = null;
        target.llyBottom = null;
        target.plate = null;
        target.plateLayout = null;

        // Listeners are removed through the saved view references, because the target's fields
        // were already nulled above.
        drivingLicensePicView.setOnClickListener(null);
        drivingLicensePicView = null;
        userCarPictureView.setOnClickListener(null);
        userCarPictureView = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
        plateLayoutView.setOnClickListener(null);
        plateLayoutView = null;
    }
}
