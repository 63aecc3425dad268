/*
 * Fills SearchActivity's six view fields from the layout by id. It attaches a click listener only
 * to the back image, which is kept here so that unbind can detach it. unbind clears the fields and
 * that listener, and throws if called a second time.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View backImgView;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    // backImg is the only view with a click handler, so it alone is kept in backImgView.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", SearchEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llyTemp = Utils.findRequiredViewAsType(source, R.id.llyTemp, "field 'llyTemp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The target field doubles as the cleared flag, so a second unbind fails at once instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadDataLayout = null;
    target.backImg = null;
    target.searchEditText = null;
    target.tvCancel = null;
    target.llyTemp = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
