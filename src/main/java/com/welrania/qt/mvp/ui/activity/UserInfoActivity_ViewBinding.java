/*
 * Looks up the profile screen's views in the source view, stores them in the activity's fields and
 * attaches click listeners to two of them; unbind reverses both steps. The two clickable views are
 * also kept in private fields, because unbind must still reach them to remove their listeners
 * after the activity's fields are cleared.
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

/**
 * Binds the profile views; the sex row and the avatar row go to onViewClicked. The nickname row
 * keeps the click listener the activity gives it.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View tvSixView;

  private View tvPhotoView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SuperTextView.class);
    // findRequiredView throws IllegalStateException when the layout lacks the id; the quoted text
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", SuperTextView.class);
    // Kept so unbind can detach the listener even though the activity's own field is nulled first.
    tvSixView = view;
    view.setOnClickListener(new UserInfoClickListener(this, target));
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", RelativeLayout.class);
    tvPhotoView = view;
    view.setOnClickListener(new UserInfoClickListener2(this, target));
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails fast: target is nulled on the first call, so any repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvSix = null;
    target.tvInfo = null;
    target.tvPhoto = null;

    tvSixView.setOnClickListener(null);
    tvSixView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
  }
}
