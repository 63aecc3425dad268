/*
 * Binds the views of BuyCardSearchActivity to its fields and clears them in unbind. No click
 * listeners are attached here, so unbind only nulls the fields. Each lookup fails when a required
 * id is missing or its view has the wrong type.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.SearchEditText;
import com.welrania.taicangtc.R;

public class BuyCardSearchActivity_ViewBinding implements Unbinder {

    private BuyCardSearchActivity target;

    public BuyCardSearchActivity_ViewBinding(BuyCardSearchActivity target, View source) {
        this.target = target;

        // The views are looked up one after another in the given root, and any missing or mistyped
        // id fails here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.llyTop = Utils.findRequiredViewAsType(source, R.id.llyTop, "field 'llyTop'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", SearchEditText.class);
    }

    @Override
    public void unbind() {
        BuyCardSearchActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.titleBar = null;
        target.llyTop = null;
        target.recyclerView = null;
        target.loadDataLayout = null;
        target.searchEditText = null;
    }
}
