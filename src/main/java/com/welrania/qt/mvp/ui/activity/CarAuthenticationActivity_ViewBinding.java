/*
 * Fills the appeal screen's seven view fields from the layout and attaches a listener to the two
 * image views and the submit button. Each lookup fails at once with an exception naming the field
 * when the id is absent or the type differs. The three clickable views are kept in this binding so
 * unbind can remove their listeners; unbind nulls the target's fields and throws if called a
 * second time.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class CarAuthenticationActivity_ViewBinding implements Unbinder {
    private CarAuthenticationActivity target;

    private View drivingLicensePicView;
    private View userCarPictureView;
    private View btSureView;

    public CarAuthenticationActivity_ViewBinding(CarAuthenticationActivity target, View source) {
        this.target = target;

        // One local holds each clickable view through lookup, cast, storage in this binding and
        // listener setup.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.plate = Utils.findRequiredViewAsType(source, R.id.plate, "field 'plate'", TextView.class);
        target.plateColor = Utils.findRequiredViewAsType(source, R.id.plateColor, "field 'plateColor'", TextView.class);
        target.carOwner = Utils.findRequiredViewAsType(source, R.id.carOwner, "field 'carOwner'", EditText.class);
        view = Utils.findRequiredView(source, R.id.drivingLicensePic, "field 'drivingLicensePic' and method 'onViewClicked'");
        target.drivingLicensePic = Utils.castView(view, R.id.drivingLicensePic, "field 'drivingLicensePic'", ImageView.class);
        drivingLicensePicView = view;
        // Each clickable view gets a separate listener instance built with this binding and the
        // target; the lookup text names onViewClicked as the handler.
        view.setOnClickListener(new CarAuthenticationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.userCarPicture, "field 'userCarPicture' and method 'onViewClicked'");
        target.userCarPicture = Utils.castView(view, R.id.userCarPicture, "field 'userCarPicture'", ImageView.class);
        userCarPictureView = view;
        view.setOnClickListener(new CarAuthenticationClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", SuperButton.class);
        btSureView = view;
        view.setOnClickListener(new CarAuthenticationClickListener3(this, target));
    }

    @Override
    public void unbind() {
        CarAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled right after the check, so only the first unbind gets past it.
        this.target = null;

        target.titleBar = null;
        target.plate = null;
        target.plateColor = null;
        target.carOwner = null;
        target.drivingLicensePic = null;
        target.userCarPicture = null;
        target.btSure = null;

        // Listeners are removed before the references go, so the views stop pointing back at the
        // activity through them.
        drivingLicensePicView.setOnClickListener(null);
        drivingLicensePicView = null;
        userCarPictureView.setOnClickListener(null);
        userCarPictureView = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
    }
}
