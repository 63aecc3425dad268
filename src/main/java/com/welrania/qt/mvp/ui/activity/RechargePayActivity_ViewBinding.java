/*
 * Fills RechargePayActivity's title bar, amount field, two channel rows and pay button from
 * source, and attaches RechargePayClickListener to the button. The channel rows get their
 * listeners in the activity instead. unbind clears every field and detaches the button listener,
 * and it throws if called twice.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
    private RechargePayActivity target;

    /**
     * Only the pay button is kept, since it is the one view that gets a listener here.
     */
    private View btPlayView;

    public RechargePayActivity_ViewBinding(RechargePayActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.putRechargeNo = Utils.findRequiredViewAsType(source, R.id.putRechargeNo, "field 'putRechargeNo'", EditText.class);
        target.tvAplay = Utils.findRequiredViewAsType(source, R.id.tv_aplay, "field 'tvAplay'", SuperTextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
        target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
        btPlayView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new RechargePayClickListener(this, target));
    }

    @Override
    public void unbind() {
        RechargePayActivity target = this.target;
        // target is cleared before the fields, so a second call throws here instead of clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.putRechargeNo = null;
        target.tvAplay = null;
        target.tvWechat = null;
        target.btPlay = null;

        btPlayView.setOnClickListener(null);
        btPlayView = null;
    }
}
