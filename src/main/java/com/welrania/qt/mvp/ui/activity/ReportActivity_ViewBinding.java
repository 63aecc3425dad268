/*
 * Fills the report screen's title bar, three text fields, photo tile and commit button from
 * source, and fails if any of these ids is missing from the layout. The tile and the button each
 * get their own ReportViewClickListener, and the activity tells the two apart by view id. unbind
 * clears the fields and detaches both listeners, and it may run only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * Binds the report form; the photo and the commit button go to onViewClicked.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View imgAddView;

  private View btCommitView;

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // view is reused for both clickable lookups, so each listener is attached right after its own
    // lookup, before view is reassigned.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etPlate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'etPlate'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new ReportViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new ReportViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind throws at the check above.
    this.target = null;

    target.titlebar = null;
    target.etPlate = null;
    target.etAddress = null;
    target.etContent = null;
    target.imgAdd = null;
    target.btCommit = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
