/*
 * Binds the shared parking space screen's list, refresh layout, status layout, title bar, search
 * label and add icon to the activity's fields. It also attaches a click listener, built from this
 * binding and the activity, to the add icon. unbind clears those fields and detaches the listener,
 * and may be called only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

/**
 * @description: 共享车库
 */

public class ShareParkCarActivity_ViewBinding implements Unbinder {
  private ShareParkCarActivity target;

  /**
   * Kept so unbind can remove the click listener after target.imgAdd has been cleared.
   */
  private View imgAddView;

  public ShareParkCarActivity_ViewBinding(final ShareParkCarActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is looked up by the RefreshLayout interface type, so the view in the
    // layout must implement that interface.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", RefreshLayout.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The add icon is fetched untyped first, so the same view can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new ShareParkCarClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareParkCarActivity target = this.target;
    // Throws on a second unbind, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadDataLayout = null;
    target.titlebar = null;
    target.tvSearch = null;
    target.imgAdd = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
