/*
 * Fills TimeStampstFragment's six view fields by id from the inflated view and sets them back to
 * null on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has another type, so the layout must contain all six. unbind nulls its own
 * target before clearing the fields, so a second call finds null and throws IllegalStateException.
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

public class TimeStampstFragment_ViewBinding implements Unbinder {
  private TimeStampstFragment target;

  public TimeStampstFragment_ViewBinding(TimeStampstFragment target, View source) {
    this.target = target;

    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // Bound as the concrete SmartRefreshLayout class rather than the RefreshLayout interface that
    // the other bindings here use, so the layout must hold that exact class or a subclass.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimeStampstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.tvSearch = null;
    target.searchLayout = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.swipeRefreshLayout = null;
  }
}
