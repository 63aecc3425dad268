/*
 * Butter Knife view binding for BillApplyResultActivity. The constructor finds each view by id
 * under the root view and assigns it to the activity. It gives btSuccess, btClose and btReApply
 * each their own listener object, built from this binding and the activity. unbind() nulls every
 * activity field and removes all three listeners. It may run only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BillApplyResultActivity_ViewBinding implements Unbinder {
  private BillApplyResultActivity target;

  /**
   * These three raw button views stay after unbind() nulls the activity fields, so their click
   * listeners can still be removed.
   */
  private View btSuccessView;

  private View btCloseView;

  private View btReApplyView;

  public BillApplyResultActivity_ViewBinding(final BillApplyResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Each button view is found once and then cast, stored and given a listener. The field and the
    // click target are the same object.
    view = Utils.findRequiredView(source, R.id.btSuccess, "field 'btSuccess' and method 'onViewClicked'");
    target.btSuccess = Utils.castView(view, R.id.btSuccess, "field 'btSuccess'", SuperButton.class);
    btSuccessView = view;
    view.setOnClickListener(new BillApplyResultClickListener(this, target));
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'onViewClicked'");
    target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", SuperButton.class);
    btCloseView = view;
    // Each button gets its own listener class instance rather than one shared listener.
    view.setOnClickListener(new BillApplyResultClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btReApply, "field 'btReApply' and method 'onViewClicked'");
    target.btReApply = Utils.castView(view, R.id.btReApply, "field 'btReApply'", SuperButton.class);
    btReApplyView = view;
    view.setOnClickListener(new BillApplyResultSecondClickListener(this, target));
    target.llyFail = Utils.findRequiredViewAsType(source, R.id.llyFail, "field 'llyFail'", LinearLayout.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillApplyResultActivity target = this.target;
    // Nulling this.target right after the check makes a second unbind() throw
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btSuccess = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.btClose = null;
    target.btReApply = null;
    target.llyFail = null;
    target.llyBottom = null;

    // Detaching the listeners drops each button's reference to this binding and the activity.
    btSuccessView.setOnClickListener(null);
    btSuccessView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    btReApplyView.setOnClickListener(null);
    btReApplyView = null;
  }
}
