/*
 * Displays a short toast containing "true" or "false" each time a SuperTextView checkbox on the
 * transaction period screen is checked or unchecked, using the activity as Context.
 */
package com.welrania.qt.mvp.ui.activity;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.allen.library.SuperTextView;

class TransactionPeriodCheckedListener4 implements SuperTextView.OnCheckBoxCheckedChangeListener {
  final TransactionPeriodActivity activity;

  TransactionPeriodCheckedListener4(TransactionPeriodActivity transactionPeriodActivity) {
    this.activity = transactionPeriodActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    Toast.makeText(this.activity, "" + isChecked, Toast.LENGTH_SHORT).show();
  }
}
