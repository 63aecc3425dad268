/*
 * Binds TicketListActivity's six view fields from the inflated layout. It gives rlyBottom and
 * tv_coupon each their own click listener. unbind() clears the fields and removes both listeners,
 * and a second unbind throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  /**
   * The two clickable views are kept here so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View rlyBottomView;

  private View tvCouponView;

  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if an id is missing or
    // the view is the wrong type. Note that refreshLayout is bound from the id swipeRefreshLayout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each clickable view is fetched once as a View. It is reused for the cast field, the stored
    // reference and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rlyBottom, "field 'rlyBottom' and method 'onViewClicked'");
    target.rlyBottom = Utils.castView(view, R.id.rlyBottom, "field 'rlyBottom'", RelativeLayout.class);
    rlyBottomView = view;
    view.setOnClickListener(new TicketListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", LinearLayout.class);
    tvCouponView = view;
    view.setOnClickListener(new TicketListClickListener2(this, target));
  }

  @Override
  public void unbind() {
    TicketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
    target.rlyBottom = null;
    target.tvCoupon = null;

    rlyBottomView.setOnClickListener(null);
    rlyBottomView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}
