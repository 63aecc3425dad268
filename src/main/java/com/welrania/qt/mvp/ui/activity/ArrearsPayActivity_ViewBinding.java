/*
 * Connects ArrearsPayActivity to its layout: the constructor finds each required view in the given
 * root, casts it and stores it in the activity's field. It also routes taps on bt_play to
 * onViewClicked. unbind reverses this by clearing every field and the click listener, and it may
 * be called only once per binder.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

public class ArrearsPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ArrearsPayActivity target;

  /**
   * The pay button is kept here so unbind can remove the click listener it set.
   */
  private View viewBtPlay;

  public ArrearsPayActivity_ViewBinding(final ArrearsPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once with an exception naming the field in
    // the given text.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.bt_play, "field 'btPlay' and method 'onViewClicked'");
    target.btPlay = Utils.castView(view, R.id.bt_play, "field 'btPlay'", SuperButton.class);
    viewBtPlay = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ArrearsPayActivity target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.loadDataLayout = null;
    target.refreshLayout = null;
    target.price = null;
    target.btPlay = null;
    target.searchEditText = null;

    // Detaching the listener stops the view from calling back into a finished activity.
    viewBtPlay.setOnClickListener(null);
    viewBtPlay = null;
  }
}
