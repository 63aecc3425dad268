/*
 * Emptiness here checks null and length only; maskIdNumber hides the middle of an ID while keeping
 * both ends.
 */
package com.welrania.qt.mvp.ui.utils;

/**
 * String helpers. Unlike CheckUtils, isEmpty only looks at null and length, so spaces count as
 * text.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Keeps the first 6 and last 4 characters and stars the rest, e.g. 320585199001011234 gives
     * 320585********1234. Shorter values come back unchanged.
     */
    public static String maskIdNumber(String idNumber) {
        // With ten or fewer characters, nothing would be left between the kept 6 and 4, so the
        // value is returned as given.
        if (idNumber == null || idNumber.length() <= 10) {
            return idNumber;
        }
        StringBuilder masked = new StringBuilder(idNumber.substring(0, 6));
        // One star per middle character, length - 10 in all, e.g. 8 stars for 18 characters.
        for (int i = 6; i < idNumber.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(idNumber.substring(idNumber.length() - 4)).toString();
    }
}
