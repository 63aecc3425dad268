/*
 * An activity implements this to receive a picked date as a compact string and a dash-separated
 * string.
 */
package com.welrania.qt.mvp.ui.fragment;

public interface DatePickedListener {
    void onDatePicked(String timeStampStr, String timeStr);
}
