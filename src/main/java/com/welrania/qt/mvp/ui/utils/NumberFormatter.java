/*
 * Formats a numeric string with thousands separators and one decimal place, so "1234.56" becomes
 * "1,234.6".
 */
package com.welrania.qt.mvp.ui.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static String formatDecimal (String number) {
        // These zero-like or missing inputs skip parsing; other non-numeric text makes parseFloat
        // throw.
        if (number == null || number.trim().equals("") || number.equals("null") || number.equals("0") || "0.0".equals(number)) {
            return "0.0";
        } else {
            DecimalFormat format = new DecimalFormat("#,###,##0.0");
            return format.format(Float.parseFloat(number));
        }
    }
}
