/*
 * Resolves CreditPayInfoActivity's twelve views from a root view into the activity's fields and
 * clears them again in unbind. No listeners are attached, so unbind has nothing to detach and only
 * nulls the fields. The root passed in must contain every id, since each lookup is required.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class CreditPayInfoActivity_ViewBinding implements Unbinder {

    private CreditPayInfoActivity target;

    /**
     * The target is kept so that unbind can find the fields it has to clear.
     */
    public CreditPayInfoActivity_ViewBinding(CreditPayInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view is not of the given
        // class; the quoted field name appears only in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
        target.tvInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_info4, "field 'tvInfo4'", TextView.class);
        target.tvInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_info5, "field 'tvInfo5'", TextView.class);
        target.tvInfo6 = Utils.findRequiredViewAsType(source, R.id.tv_info6, "field 'tvInfo6'", TextView.class);
        target.tvInfo7 = Utils.findRequiredViewAsType(source, R.id.tv_info7, "field 'tvInfo7'", TextView.class);
        target.tvInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_info8, "field 'tvInfo8'", TextView.class);
        target.tvInfo9 = Utils.findRequiredViewAsType(source, R.id.tv_info9, "field 'tvInfo9'", TextView.class);
        target.tvInfo10 = Utils.findRequiredViewAsType(source, R.id.tv_info10, "field 'tvInfo10'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditPayInfoActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they can be
        // collected even while the activity object lives on.
        target.titleBar = null;
        target.llyTop = null;
        target.tvInfo = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.tvInfo4 = null;
        target.tvInfo5 = null;
        target.tvInfo6 = null;
        target.tvInfo7 = null;
        target.tvInfo8 = null;
        target.tvInfo9 = null;
        target.tvInfo10 = null;
    }
}
