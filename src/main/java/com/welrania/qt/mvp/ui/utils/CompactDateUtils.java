package com.welrania.qt.mvp.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date without separators, e.g. 20240131, as sent with the daily sign-in.
 */
public class CompactDateUtils {

    public static String getCompactDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
