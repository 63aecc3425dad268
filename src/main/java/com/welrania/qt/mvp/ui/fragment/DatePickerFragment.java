/*
 * Dialog fragment showing a date picker that opens on today. It reports the chosen day in one of
 * two modes, set by the FLAG argument. With the flag, the picker is limited to the range from now
 * to 30 days ahead, and the date goes to the host activity through DatePickedListener as
 * zero-padded strings. Without it, the date is written in Chinese and handed to a
 * TimePickerFragment that is shown next. onCreateDialog reads the flag into withMinDate, and
 * onDateSet depends on that value.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.welrania.qt.mvp.ui.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    //标识:判断是否加载最小值
    private boolean withMinDate;
    //选中时间
    private String selectedDate;

    //实例化方法
    public static DatePickerFragment newInstanceWithFlag(boolean flag) {
        Bundle args = new Bundle();
        DatePickerFragment fragment = new DatePickerFragment();
        // The flag is kept in the arguments so it comes back if the fragment is recreated.
        // newInstance() leaves it out, which reads back as false.
        args.putBoolean("FLAG", flag);
        fragment.setArguments(args);
        return fragment;
    }

    public static DatePickerFragment newInstance() {
        Bundle args = new Bundle();
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With no arguments, withMinDate keeps its default of false.
        if (getArguments() != null) {
            withMinDate = getArguments().getBoolean("FLAG");
        }

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, and onDateSet adds one back.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        // This fragment is both the owner and the date-set listener, so onDateSet below receives
        // the picked day.
        DatePickerDialog dialog = new OwnedDatePickerDialog(this, getActivity(), this, year, month, day);
        //如果要加载时间最小值
        if (withMinDate) {
            DatePicker datePicker = dialog.getDatePicker();
            // The lower bound is the current instant and the upper bound is 30 days later, taken
            // from DateUtils.addToDate on DAY_OF_MONTH.
            datePicker.setMinDate(System.currentTimeMillis());
            datePicker.setMaxDate(DateUtils.addToDate(new Date(), Calendar.DAY_OF_MONTH, 30).getTime());
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        if (withMinDate) {//获取时间戳

            // If the host activity does not implement DatePickedListener, the picked date is not
            // passed anywhere.
            if (getActivity() instanceof DatePickedListener) {
                DatePickedListener activity = (DatePickedListener) getActivity();
                String mStr;
                // The picker's month is zero-based: March arrives as 2, becomes 3, and is padded
                // to "03".
                int getMonth = month + 1;
                if (getMonth > 0 && getMonth < 10) {
                    mStr = "0" + getMonth;
                } else {
                    mStr = getMonth + "";
                }

                String dStr;
                if (dayOfMonth > 0 && dayOfMonth < 10) {
                    dStr = "0" + dayOfMonth;
                } else {
                    dStr = dayOfMonth + "";
                }
                // For month 3 and day 7, this gives the year followed by "0307", and the second
                // argument is year-03-07.
                selectedDate = year + mStr + dStr;
                activity.onDatePicked(selectedDate, year + "-" + mStr + "-" + dStr);
            }
        } else {

            // The time picker is shown through the same fragment manager and given the date text
            // to combine with the time it picks.
            TimePickerFragment timePickerFragment = new TimePickerFragment();

            timePickerFragment.show(getFragmentManager(), "time_picker");

            // Unlike the other branch, nothing is padded here: month index 2 and day 7 give the
            // year, then 年3月7日.
            selectedDate = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
            timePickerFragment.appendSelection(selectedDate);

        }


    }
}
