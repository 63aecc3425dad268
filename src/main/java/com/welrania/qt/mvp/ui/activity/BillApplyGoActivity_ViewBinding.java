/*
 * Butter Knife view binding for BillApplyGoActivity. The constructor looks up each view by id
 * under the given root view and writes it into the matching activity field. It also puts a
 * BillApplyGoClickListener, built from this binding and the activity, on the super button.
 * unbind() undoes this: it nulls every field it set and detaches that click listener. The
 * constructor must run first, and unbind() may run only once.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class BillApplyGoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Once it is null, the bindings count as cleared, so a
   * second unbind() throws instead of clearing twice.
   */
  private BillApplyGoActivity target;

  /**
   * Keeps the raw button view apart from target.superButton, so unbind() can still remove its
   * click listener after the activity field has been nulled.
   */
  private View superButtonView;

  public BillApplyGoActivity_ViewBinding(final BillApplyGoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.rbDian = Utils.findRequiredViewAsType(source, R.id.rb_dian, "field 'rbDian'", RadioButton.class);
    target.rbZhi = Utils.findRequiredViewAsType(source, R.id.rb_zhi, "field 'rbZhi'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // These divider-style views are stored as plain View, so no cast is checked.
    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rbCompany, "field 'rbCompany'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rbPersonal, "field 'rbPersonal'", RadioButton.class);
    target.rgBillApplyType = Utils.findRequiredViewAsType(source, R.id.rgBillApplyType, "field 'rgBillApplyType'", RadioGroup.class);
    target.rlyChoiceType = Utils.findRequiredViewAsType(source, R.id.rlyChoiceType, "field 'rlyChoiceType'", LinearLayout.class);
    target.view02 = Utils.findRequiredView(source, R.id.view02, "field 'view02'");
    target.etBillHeader = Utils.findRequiredViewAsType(source, R.id.etBillHeader, "field 'etBillHeader'", EditText.class);
    target.rlyInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.rlyInvoiceTitle, "field 'rlyInvoiceTitle'", LinearLayout.class);
    target.view03 = Utils.findRequiredView(source, R.id.view03, "field 'view03'");
    target.etId = Utils.findRequiredViewAsType(source, R.id.etId, "field 'etId'", EditText.class);
    target.RlyNumber = Utils.findRequiredViewAsType(source, R.id.RlyNumber, "field 'RlyNumber'", LinearLayout.class);
    target.etBillName = Utils.findRequiredViewAsType(source, R.id.etBillName, "field 'etBillName'", EditText.class);
    target.rlyBillInfo = Utils.findRequiredViewAsType(source, R.id.rlyBillInfo, "field 'rlyBillInfo'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.rlyBillMoney = Utils.findRequiredViewAsType(source, R.id.rlyBillMoney, "field 'rlyBillMoney'", LinearLayout.class);
    target.llyInfo2 = Utils.findRequiredViewAsType(source, R.id.lly_info2, "field 'llyInfo2'", LinearLayout.class);
    // The view is looked up once and used three ways: cast into the typed field, kept for
    // unbind(), and given the click listener. All three refer to the same object.
    view = Utils.findRequiredView(source, R.id.superButton, "field 'superButton' and method 'onViewClicked'");
    target.superButton = Utils.castView(view, R.id.superButton, "field 'superButton'", SuperButton.class);
    superButtonView = view;
    // The listener gets both this binding and the activity, so it stays reachable from the button
    // until unbind() detaches it.
    view.setOnClickListener(new BillApplyGoClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is nulled before any clearing. A repeated
    // call then hits the null check and throws, instead of touching fields again.
    BillApplyGoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rbDian = null;
    target.rbZhi = null;
    target.radioGroup = null;
    target.tvDescription = null;
    target.view01 = null;
    target.rbCompany = null;
    target.rbPersonal = null;
    target.rgBillApplyType = null;
    target.rlyChoiceType = null;
    target.view02 = null;
    target.etBillHeader = null;
    target.rlyInvoiceTitle = null;
    target.view03 = null;
    target.etId = null;
    target.RlyNumber = null;
    target.etBillName = null;
    target.rlyBillInfo = null;
    target.etMoney = null;
    target.rlyBillMoney = null;
    target.llyInfo2 = null;
    target.superButton = null;

    // Clearing the listener drops the button's references to this binding and the activity, which
    // were passed in when the listener was built.
    superButtonView.setOnClickListener(null);
    superButtonView = null;
  }
}
