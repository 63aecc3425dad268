/*
 * Lets a tap on a SuperTextView row of TransactionPeriodActivity invert that row's check state.
 * The new value is always the negation of the state read just before.
 */
package com.welrania.qt.mvp.ui.activity;

import com.allen.library.SuperTextView;

// Toggles the check box of the clicked item.
class TransactionPeriodSwitchListener6 implements SuperTextView.OnSuperTextViewClickListener {
  final TransactionPeriodActivity activity;

  TransactionPeriodSwitchListener6(TransactionPeriodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClickListener(SuperTextView superTextView) {
    superTextView.setCbChecked(!superTextView.getCbisChecked());
  }
}
