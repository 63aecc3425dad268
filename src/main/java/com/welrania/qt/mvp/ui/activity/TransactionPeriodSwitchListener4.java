/*
 * Inverts the checked state of the clicked SuperTextView's checkbox, so each click on the view
 * flips it once; only the clicked view is read.
 */
package com.welrania.qt.mvp.ui.activity;

import com.allen.library.SuperTextView;

class TransactionPeriodSwitchListener4 implements SuperTextView.OnSuperTextViewClickListener {
  final TransactionPeriodActivity activity;

  TransactionPeriodSwitchListener4(TransactionPeriodActivity transactionPeriodActivity) {
    this.activity = transactionPeriodActivity;
  }

  @Override
  public void onClickListener(SuperTextView superTextView) {
    superTextView.setCbChecked(!superTextView.getCbisChecked());
  }
}
