/*
 * TimePickerDialog that also holds the TimePickerFragment it was made for, passing the listener,
 * start time and 24-hour flag straight to the platform dialog.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.app.TimePickerDialog;
import android.content.Context;

class TimeDialogHost extends TimePickerDialog {
    final TimePickerFragment outerFragment;

    TimeDialogHost(TimePickerFragment outerFragment, Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
        this.outerFragment = outerFragment;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
