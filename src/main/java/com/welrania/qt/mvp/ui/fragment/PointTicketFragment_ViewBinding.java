/*
 * Assigns the six view fields of PointTicketFragment from the source view, each looked up by id
 * and cast to the field's type, and clears them on unbind. If an id is missing or a view has the
 * wrong class, construction throws IllegalStateException naming the field. unbind drops its target
 * reference before clearing anything, so a second call throws instead of clearing again. No
 * listeners are attached here; the fragment sets up its own click handling in initData.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

public class PointTicketFragment_ViewBinding implements Unbinder {
  private PointTicketFragment target;

  public PointTicketFragment_ViewBinding(PointTicketFragment target, View source) {
    this.target = target;

    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // Bound as the concrete SmartRefreshLayout that the fragment's field declares, so a view with
    // this id of any other class fails the cast.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, because this.target is already null.
    target.imgSearch = null;
    target.tvSearch = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.swipeRefreshLayout = null;
  }
}
