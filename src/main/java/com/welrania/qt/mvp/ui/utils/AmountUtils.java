/*
 * Parses the amount as a BigDecimal and rounds it to exactly two decimals for display.
 */
package com.welrania.qt.mvp.ui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts in yuan shown with two decimals.
 */
public class AmountUtils {

    /**
     * "5" gives "5.00", "3.456" gives "3.46" (half up). Null or non-numeric text throws, so callers
     * wrap it in try/catch.
     */
    public static String formatAmount(String amount) {
        // Trimming lets " 5 " parse; setScale pads as well as rounds, so "5" gains its two zeros.
        return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
