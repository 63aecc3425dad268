/*
 * DatePickerDialog that keeps a reference to the DatePickerFragment that built it. onStop only
 * defers to the platform dialog.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;

class OwnedDatePickerDialog extends DatePickerDialog {
  final DatePickerFragment owner;

  OwnedDatePickerDialog(DatePickerFragment owner, Context context,
      OnDateSetListener listener, int year, int month, int day) {
    super(context, listener, year, month, day);
    this.owner = owner;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
