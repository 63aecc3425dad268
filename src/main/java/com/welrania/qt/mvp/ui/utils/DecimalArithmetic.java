/*
 * Both methods pass each operand through toDecimal and return the exact BigDecimal result as plain
 * text, with no rounding.
 */
package com.welrania.qt.mvp.ui.utils;

import java.math.BigDecimal;

/**
 * Exact arithmetic on money strings, e.g. the wallet balance text. Null or blank counts as 0;
 * other non-numeric text throws NumberFormatException.
 */
public class DecimalArithmetic {

    /** "10.50" + "2" gives "12.50". */
    public static String addStrings(String first, String second) {
        // The result keeps the larger scale of the two operands, so "1.005" + "1" gives "2.005"
        // rather than two decimals.
        return toDecimal(first).add(toDecimal(second)).toPlainString();
    }

    /** "10.50" - "2" gives "8.50". */
    public static String subtractStrings(String first, String second) {
        return toDecimal(first).subtract(toDecimal(second)).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
