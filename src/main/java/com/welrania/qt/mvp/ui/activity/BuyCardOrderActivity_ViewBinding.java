/*
 * Binds the views of BuyCardOrderActivity to its fields and connects the pay button's click
 * listener, then clears them in unbind. The constructor looks up each required view by id and type
 * in the given root. unbind clears the target first, so any second call throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BuyCardOrderActivity_ViewBinding implements Unbinder {
    private BuyCardOrderActivity target;
    /**
     * Kept so unbind can remove the listener from the same button view it was attached to.
     */
    private View superButtonView;

    public BuyCardOrderActivity_ViewBinding(final BuyCardOrderActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", SuperTextView.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", SuperTextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", SuperTextView.class);
        target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", SuperTextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", SuperTextView.class);
        // The button is found as a plain View so it can fill the superButton field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
        target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
        superButtonView = view;
        // Clicks on the pay button go to a listener holding this binding and the target activity.
        view.setOnClickListener(new BuyCardOrderClickListener(this, target));
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuyCardOrderActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvCardNum = null;
        target.tvParkName = null;
        target.tvCarNum = null;
        target.tvValidTime = null;
        target.tvCardMoney = null;
        target.tvPayMoney = null;
        target.superButton = null;
        target.llyBottom = null;

        // The listener is removed too, so the button holds no reference to the old binding.
        superButtonView.setOnClickListener(null);
        superButtonView = null;
    }
}
