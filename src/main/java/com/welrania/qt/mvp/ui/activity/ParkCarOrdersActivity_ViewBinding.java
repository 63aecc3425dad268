/*
 * Connects ParkCarOrdersActivity's fields to views in the given source view, and throws if a view
 * is missing or has the wrong type. The coupon row and the pay button also get click listeners,
 * ParkCarOrdersClickListener and ParkCarOrdersClickListener2, which receive this binding and the
 * activity. Both views are kept so that unbind can detach them. unbind may run only once: it nulls
 * every bound field, removes both listeners and drops the view references.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ParkCarOrdersActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind sees null here and throws.
     */
    private ParkCarOrdersActivity target;

    /**
     * Holds the coupon row view rather than a listener; unbind uses it to clear that view's click
     * listener.
     */
    private View couponClickListener;
    private View sureClickListener;

    public ParkCarOrdersActivity_ViewBinding(ParkCarOrdersActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a typed field and a click listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
        target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'tvCarAddress'", SuperTextView.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", SuperTextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", SuperTextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", SuperTextView.class);
        target.tvChargingTime = Utils.findRequiredViewAsType(source, R.id.tv_charging_time, "field 'tvChargingTime'", SuperTextView.class);
        target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
        target.parkPrice = Utils.findRequiredViewAsType(source, R.id.park_price, "field 'parkPrice'", SuperTextView.class);
        target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", SuperTextView.class);
        // Found untyped first, so the same view can be cast for the field and also given a
        // listener; the description names both uses for the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", SuperTextView.class);
        couponClickListener = view;
        view.setOnClickListener(new ParkCarOrdersClickListener(this, target));
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", SuperTextView.class);
        target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", SuperButton.class);
        sureClickListener = view;
        view.setOnClickListener(new ParkCarOrdersClickListener2(this, target));
    }

    @Override
    public void unbind() {
        ParkCarOrdersActivity target = this.target;
        // Throws on a second call instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvInterval = null;
        target.tvCarAddress = null;
        target.tvCarPlate = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvChargingTime = null;
        target.tvCharge = null;
        target.parkPrice = null;
        target.tvDeduction = null;
        target.tvCoupon = null;
        target.payPrice = null;
        target.payNum = null;
        target.sure = null;

        // Detaches the listeners set in the constructor from both views before the view references
        // are dropped.
        couponClickListener.setOnClickListener(null);
        couponClickListener = null;
        sureClickListener.setOnClickListener(null);
        sureClickListener = null;
    }
}
