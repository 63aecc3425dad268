/*
 * Binds UserInfoTestActivity: the constructor finds each required view in source, casts it into
 * the activity's field and, for the three clickable rows, attaches a separate listener and keeps
 * the view. unbind nulls the target first, so a second call throws, then clears the activity's
 * fields and detaches the three listeners.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class UserInfoTestActivity_ViewBinding implements Unbinder {
    private UserInfoTestActivity target;

    /**
     * Held only so unbind can remove the listeners set in the constructor, since the activity's
     * own fields are nulled before that.
     */
    private View tvPhotoView;
    private View tvNameView;
    private View tvSixView;

    public UserInfoTestActivity_ViewBinding(UserInfoTestActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class.
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
        target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", RelativeLayout.class);
        tvPhotoView = view;
        view.setOnClickListener(new UserInfoTestClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", SuperTextView.class);
        tvNameView = view;
        view.setOnClickListener(new UserInfoTestClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
        target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", SuperTextView.class);
        tvSixView = view;
        view.setOnClickListener(new UserInfoTestViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.imgUser = null;
        target.tvPhoto = null;
        target.tvName = null;
        target.tvSix = null;

        // Each listener holds this binding and the activity, so removing it lets both be released
        // along with the views.
        tvPhotoView.setOnClickListener(null);
        tvPhotoView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvSixView.setOnClickListener(null);
        tvSixView = null;
    }
}
