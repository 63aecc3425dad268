/*
 * Handles taps on a SuperTextView item of TransactionPeriodActivity by reading its current check
 * state and writing back the opposite, so each tap flips true to false or false to true.
 */
package com.welrania.qt.mvp.ui.activity;

import com.allen.library.SuperTextView;

// Toggles the check box of the clicked item.
class TransactionPeriodSwitchListener22 implements SuperTextView.OnSuperTextViewClickListener {
  final TransactionPeriodActivity activity;

  TransactionPeriodSwitchListener22(TransactionPeriodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClickListener(SuperTextView superTextView) {
    superTextView.setCbChecked(!superTextView.getCbisChecked());
  }
}
