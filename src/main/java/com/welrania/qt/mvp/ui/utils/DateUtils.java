/*
 * Every formatter goes through formatDate, which builds a fresh SimpleDateFormat with Locale.CHINA
 * on each call. The duration helpers never touch dates; they split a minute count with integer
 * division and remainder.
 */
package com.welrania.qt.mvp.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting in the device's time zone. Parking durations are whole minutes, timestamps are
 * epoch milliseconds.
 */
public class DateUtils {

    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat on each call means no formatter instance is shared between calls
        // or threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(Date date) {
        return formatDate(date, PATTERN_DATE_TIME);
    }

    /** Parses yyyy-MM-dd HH:mm:ss text. */
    public static Date parseDateTime(String text) throws ParseException {
        return new SimpleDateFormat(PATTERN_DATE_TIME, Locale.CHINA).parse(text);
    }

    /** Epoch milliseconds as yyyy-MM-dd HH:mm. */
    public static String formatDateMinutes(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /** Epoch milliseconds as MM-dd HH:mm, for rows already grouped by month. */
    public static String formatTime(long millis) {
        return formatDate(new Date(millis), "MM-dd HH:mm");
    }

    /** The given date moved by amount units of a Calendar field, e.g. Calendar.DAY_OF_MONTH. */
    public static Date addToDate(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // add carries into larger fields, e.g. January 31 plus 1 DAY_OF_MONTH gives February 1;
        // the passed Date itself is left unchanged.
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** Days and hours of a duration in minutes, e.g. 1565 gives "1天2小时" (minutes left out). */
    public static String formatDurationDaysHours(long minutes) {
        // For 1565, 1565 / 1440 = 1 day, and 1565 % 1440 = 125, so 125 / 60 = 2 hours; all of this
        // is integer arithmetic, so fractions drop.
        return minutes / (24 * 60) + "天" + minutes % (24 * 60) / 60 + "小时";
    }

    /** The minutes left over after whole hours, e.g. 1565 gives "5". */
    public static String formatMinutes(long minutes) {
        // Taken straight from the total, 1565 % 60 = 5, the same as the minutes left after
        // removing days and hours.
        return String.valueOf(minutes % 60);
    }

    /** A duration in minutes in full, e.g. 1565 gives "1天2小时5分". */
    public static String formatDurationWithMinutes(long minutes) {
        return formatDurationDaysHours(minutes) + formatMinutes(minutes) + "分";
    }
}
