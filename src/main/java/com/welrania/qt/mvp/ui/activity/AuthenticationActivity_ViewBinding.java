/*
 * Connects the views of an AuthenticationActivity layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked. The constructor finds each view by id in the
 * given root, casts it to the field's type and assigns it. The four clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once; it sets the activity's view fields back to null.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AuthenticationActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * fields below.
   */
  private View sexLayoutView;

  private View imgZmView;

  private View imgFmView;

  private View btPlayView;

  /**
   * Every lookup is required: if the root has no view with that id, or the view has another type,
   * it throws IllegalStateException naming the quoted field.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    // A clickable view is first found as a plain View because the same object both gets the
    // listener and is cast into the activity field.
    view = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sexLayout, "field 'sexLayout'", RelativeLayout.class);
    sexLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one. The clicked view is passed on so onViewClicked can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.certificatesTxt = Utils.findRequiredViewAsType(source, R.id.certificatesTxt, "field 'certificatesTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_zm, "field 'imgZm' and method 'onViewClicked'");
    target.imgZm = Utils.castView(view, R.id.img_zm, "field 'imgZm'", ImageView.class);
    imgZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.zmCertificatesLayout = Utils.findRequiredViewAsType(source, R.id.zmCertificatesLayout, "field 'zmCertificatesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_fm, "field 'imgFm' and method 'onViewClicked'");
    target.imgFm = Utils.castView(view, R.id.img_fm, "field 'imgFm'", ImageView.class);
    imgFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    btPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTmp02 = Utils.findRequiredViewAsType(source, R.id.tvTmp02, "field 'tvTmp02'", TextView.class);
    target.tvTmp01 = Utils.findRequiredViewAsType(source, R.id.tvTmp01, "field 'tvTmp01'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any view is released, so a second call
    // fails fast with the exception below.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.realName = null;
    target.sex = null;
    target.tvReason = null;
    target.sexLayout = null;
    target.phone = null;
    target.idCard = null;
    target.certificatesTxt = null;
    target.imgZm = null;
    target.imgCheck = null;
    target.zmCertificatesLayout = null;
    target.imgFm = null;
    target.btPlay = null;
    target.tvTmp02 = null;
    target.tvTmp01 = null;

    // Removing the listeners drops their captured reference to the activity from views that may
    // outlive it.
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    imgZmView.setOnClickListener(null);
    imgZmView = null;
    imgFmView.setOnClickListener(null);
    imgFmView = null;
    btPlayView.setOnClickListener(null);
    btPlayView = null;
  }
}
