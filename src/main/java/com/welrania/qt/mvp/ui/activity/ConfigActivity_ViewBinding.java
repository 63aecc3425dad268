/*
 * Looks up ConfigActivity's views in a root view, stores them in the activity's fields and gives
 * each clickable row its own debouncing listener; unbind reverses both steps. The constructor must
 * run once, with the inflated layout, before the activity touches those fields, and unbind may run
 * only once after that. Each clickable view is also kept in a private field, so unbind can still
 * detach its listener after the activity's own field is cleared.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class ConfigActivity_ViewBinding implements Unbinder {
    private ConfigActivity target;

    public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        View view;
        // findRequiredView throws if the id is absent, and the quoted description only feeds that
        // error. The untyped view is cast in a separate step so the same reference can also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
        // Kept here only so unbind can remove the listener later.
        infoView = view;
        view.setOnClickListener(new ConfigClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", SuperTextView.class);
        nameView = view;
        view.setOnClickListener(new ConfigViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_our, "field 'tvOur' and method 'onViewClicked'");
        target.tvOur = Utils.castView(view, R.id.tv_our, "field 'tvOur'", SuperTextView.class);
        ourView = view;
        view.setOnClickListener(new ConfigClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", SuperTextView.class);
        exitView = view;
        view.setOnClickListener(new ConfigExitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lly_car_num, "field 'llyCarNum' and method 'onViewClicked'");
        target.llyCarNum = Utils.castView(view, R.id.lly_car_num, "field 'llyCarNum'", LinearLayout.class);
        carNumView = view;
        // This row's listener calls the no-argument onViewClicked, while the other rows pass the
        // clicked view.
        view.setOnClickListener(new ConfigCarNumClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_auto_info, "field 'tvAutoInfo' and method 'onViewClicked'");
        target.tvAutoInfo = Utils.castView(view, R.id.tv_auto_info, "field 'tvAutoInfo'", SuperTextView.class);
        autoInfoView = view;
        view.setOnClickListener(new ConfigAutoInfoClickListener(this, target));
    }

    @Override
    public void unbind() {
        ConfigActivity target = this.target;
        // The first call nulls target, so a second call throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tvInfo = null;
        target.tvName = null;
        target.tvOur = null;
        target.tvExit = null;
        target.llyCarNum = null;
        target.tvAutoInfo = null;

        // Listeners are removed through the saved references because the activity fields were
        // nulled above.
        infoView.setOnClickListener(null);
        infoView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        ourView.setOnClickListener(null);
        ourView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        carNumView.setOnClickListener(null);
        carNumView = null;
        autoInfoView.setOnClickListener(null);
        autoInfoView = null;
    }

    /**
     * These six fields are set in the constructor and nulled in unbind; a null here means unbind
     * has already run.
     */
    private View infoView;
    private View nameView;
    private View ourView;
    private View exitView;
    private View carNumView;
    private View autoInfoView;
}
