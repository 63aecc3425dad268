/*
 * Binds TransactionPeriodActivity's title bar, its seven SuperTextView rows and its confirm button
 * to views found under a source view, and gives the button a TransactionPeriodClickListener. The
 * constructor fills the activity fields. unbind() then nulls them and detaches the listener, and a
 * second unbind() call throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class TransactionPeriodActivity_ViewBinding implements Unbinder {
  private TransactionPeriodActivity target;

  private View viewBtnSure;

  public TransactionPeriodActivity_ViewBinding(final TransactionPeriodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // class, and the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", SuperTextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", SuperTextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", SuperTextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", SuperTextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", SuperTextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", SuperTextView.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", SuperTextView.class);
    // The button is fetched as a plain View so that one object can be cast into the field, kept
    // for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", SuperButton.class);
    viewBtnSure = view;
    view.setOnClickListener(new TransactionPeriodClickListener(this, target));
  }

  @Override
  public void unbind() {
    TransactionPeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
    target.btnSure = null;

    // Only the button received a listener, so only its view is kept and cleared here.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
