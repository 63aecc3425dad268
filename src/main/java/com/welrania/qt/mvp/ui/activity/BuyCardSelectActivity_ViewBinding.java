/*
 * Binds the card-selection screen's views into its fields and wires its three tappable views, then
 * undoes all of it in unbind. The constructor looks each view up in the source by id and casts it;
 * a missing or wrongly typed view throws right there, naming the field. The three clickable views
 * are also kept in this binding so unbind can detach their listeners. unbind works once only: a
 * second call finds target null and throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BuyCardSelectActivity_ViewBinding implements Unbinder {
    private BuyCardSelectActivity target;

    private View rlyPlateView;
    private View rlyTimeView;
    private View superButtonView;

    public BuyCardSelectActivity_ViewBinding(BuyCardSelectActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, cast into the target field, kept in this
        // binding and given its listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rly_plate, "field 'rlyPlate' and method 'onViewClicked'");
        target.rlyPlate = Utils.castView(view, R.id.rly_plate, "field 'rlyPlate'", RelativeLayout.class);
        rlyPlateView = view;
        // Each clickable view gets its own listener object built with this binding and the target;
        // the lookup text names onViewClicked as the handler.
        view.setOnClickListener(new BuyCardSelectClickListener(this, target));
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.etOwner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'etOwner'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rly_time, "field 'rlyTime' and method 'onViewClicked'");
        target.rlyTime = Utils.castView(view, R.id.rly_time, "field 'rlyTime'", RelativeLayout.class);
        rlyTimeView = view;
        view.setOnClickListener(new BuyCardSelectClickListener2(this, target));
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
        target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
        superButtonView = view;
        view.setOnClickListener(new BuyCardSelectSecondaryClickListener(this, target));
    }

    @Override
    public void unbind() {
        BuyCardSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared right after the check so that a repeated unbind stops there instead of running
        // the clearing steps again.
        this.target = null;

        target.titleBar = null;
        target.tvParkName = null;
        target.rlyPlate = null;
        target.tvPlate = null;
        target.etOwner = null;
        target.rlyTime = null;
        target.tvTime = null;
        target.superButton = null;

        // Listeners are detached before the stored views are dropped, so the views no longer point
        // back to the activity through them.
        rlyPlateView.setOnClickListener(null);
        rlyPlateView = null;
        rlyTimeView.setOnClickListener(null);
        rlyTimeView = null;
        superButtonView.setOnClickListener(null);
        superButtonView = null;
    }
}
