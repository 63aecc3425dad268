/*
 * Shows a short toast reading "true" or "false" each time the SuperTextView check box on
 * TransactionPeriodActivity is toggled. Nothing else is recorded or changed by this listener.
 */
package com.welrania.qt.mvp.ui.activity;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.allen.library.SuperTextView;

class TransactionPeriodCheckedListener6 implements SuperTextView.OnCheckBoxCheckedChangeListener {
  final TransactionPeriodActivity activity;

  TransactionPeriodCheckedListener6(TransactionPeriodActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
    Toast.makeText(activity, "" + isChecked, Toast.LENGTH_SHORT).show();
  }
}
