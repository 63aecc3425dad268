/*
 * Connects a MonthlyCardActivity to the views inside a source view. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields, then attaches click
 * listeners to the two relative layouts. unbind later clears those fields and listeners, and can
 * succeed only once per binding.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class MonthlyCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Once it is null, a second unbind call throws.
   */
  private MonthlyCardActivity target;

  /**
   * Kept so unbind can detach the top layout's listener after the activity's own field has been
   * set to null.
   */
  private View llyTopView;

  private View rlyBottomView;

  public MonthlyCardActivity_ViewBinding(final MonthlyCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.imgMouth = Utils.findRequiredViewAsType(source, R.id.imgMouth, "field 'imgMouth'", ImageView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tvToast, "field 'tvToast'", TextView.class);
    // Found as a plain View first so one reference can fill the typed field, be remembered for
    // unbind and receive a listener. A missing id makes the lookup throw, and this description
    // goes into the message.
    view = Utils.findRequiredView(source, R.id.llyTop, "field 'llyTop' and method 'onViewClicked'");
    target.llyTop = Utils.castView(view, R.id.llyTop, "field 'llyTop'", RelativeLayout.class);
    llyTopView = view;
    view.setOnClickListener(new MonthlyCardClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.loginType, "field 'loginType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyBottom, "field 'rlyBottom' and method 'onViewClicked'");
    target.rlyBottom = Utils.castView(view, R.id.rlyBottom, "field 'rlyBottom'", RelativeLayout.class);
    rlyBottomView = view;
    view.setOnClickListener(new MonthlyCardSecondaryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is nulled, so the activity's fields can
    // still be reset after the binding marks itself cleared.
    MonthlyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgMouth = null;
    target.tvToast = null;
    target.llyTop = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
    target.loginType = null;
    target.rlyBottom = null;

    // Listeners are removed through the remembered views rather than the activity, because the
    // activity's fields were already nulled above.
    llyTopView.setOnClickListener(null);
    llyTopView = null;
    rlyBottomView.setOnClickListener(null);
    rlyBottomView = null;
  }
}
