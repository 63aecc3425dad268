/*
 * Every string check reduces to isNotEmpty(String), which trims, and every collection check
 * reduces to isNotEmpty(Collection); isValid picks between the text check and the null check by
 * overload.
 */
package com.welrania.qt.mvp.ui.utils;

import java.util.Collection;

/**
 * Null and emptiness checks. A string counts as empty when it is null or only whitespace; the
 * other names are aliases of isNotEmpty and isNotNull.
 */
public class CheckUtils {

    public static boolean isNotEmpty(String text) {
        // trim() drops leading and trailing characters up to U+0020, so "  " and "\t\n" count as
        // empty but " a " does not.
        return text != null && text.trim().length() > 0;
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return !isNotEmpty(text);
    }

    public static boolean hasText(String text) {
        return isNotEmpty(text);
    }

    public static boolean isNotEmptyString(String text) {
        return isNotEmpty(text);
    }

    public static boolean isNotEmptyText(String text) {
        return isNotEmpty(text);
    }

    public static boolean isListNotEmpty(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean isNotEmptyList(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean hasItems(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** A string is valid when it has text, any other value when it is not null. */
    public static boolean isValid(String text) {
        // The overload is chosen by static type: a blank String passed as Object reaches
        // isValid(Object) and counts as valid, and a bare null literal binds to this String
        // version.
        return isNotEmpty(text);
    }

    public static boolean isValid(Object value) {
        return isNotNull(value);
    }
}
