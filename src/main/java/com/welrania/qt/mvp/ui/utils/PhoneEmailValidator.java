package com.welrania.qt.mvp.ui.utils;

import java.util.regex.Pattern;

/**
 * Format checks for a mainland mobile number and an 18-digit resident ID number.
 */
public class PhoneEmailValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_NUMBER = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 11 digits starting with 13 to 19, e.g. 13812345678. */
    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /** 17 digits plus the GB 11643 check character (0-9 or X, either case). */
    public static boolean isIdNumber(String idNumber) {
        // The pattern guarantees 18 characters with digits in the first 17, so the loop below
        // never reads a non-digit.
        if (idNumber == null || !ID_NUMBER.matcher(idNumber).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit value, char minus '0', is multiplied by the weight at the same index.
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The sum mod 11 picks the expected character, e.g. a sum of 189 gives 189 % 11 = 2, so
        // the last character must be X or x.
        return ID_CHECK_CODES[sum % 11] == Character.toUpperCase(idNumber.charAt(17));
    }
}
