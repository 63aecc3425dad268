/*
 * Formats the current moment as yyyyMMdd through DateUtils.formatDate, so the day follows the
 * device's time zone.
 */
package com.welrania.qt.mvp.ui.utils;

import java.util.Date;

/**
 * Today's date without separators, e.g. 20240131, as sent with the daily sign-in.
 */
public class CompactDateUtils {

    public static String getCompactDate() {
        return DateUtils.formatDate(new Date(), "yyyyMMdd");
    }
}
