/*
 * Stores the title bar, plate field and query button in the activity's fields, and fails at once
 * if the layout lacks any of them. unbind clears these fields and detaches the button listener;
 * calling it a second time throws.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * Binds the violation query views; the query button goes to onViewClicked.
 */
public class QueryViolationsActivity_ViewBinding implements Unbinder {
  private QueryViolationsActivity target;

  /**
   * The button is also kept here, because unbind nulls target.btQuery before it removes the
   * listener.
   */
  private View btQueryView;

  public QueryViolationsActivity_ViewBinding(QueryViolationsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new QueryViolationsClickListener(this, target));
  }

  @Override
  public void unbind() {
    QueryViolationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be caught by the check above.
    this.target = null;

    target.titlebar = null;
    target.etPlate = null;
    target.btQuery = null;

    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
