/*
 * Time-picker dialog fragment that opens at the current time in 24-hour mode and reports the
 * picked time to a host activity that implements DatePickedListener.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private String selectedTime = "";

    public void appendSelection(String selector) {
        selectedTime += selector;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        return new TimeDialogHost(this, getActivity(), this, hour, minute, true);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (getActivity() instanceof DatePickedListener) {
            DatePickedListener activity = (DatePickedListener) getActivity();
            selectedTime += hourOfDay + "点" + minute + "分";
            activity.onDatePicked(selectedTime, selectedTime);
        }
    }
}
