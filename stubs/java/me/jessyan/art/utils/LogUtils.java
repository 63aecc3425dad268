/*
 * Stand-in for MVPArt's LogUtils (me.jessyan.art, not served by any registry):
 * only the members the app calls, logging through android.util.Log.
 */
package me.jessyan.art.utils;

import android.util.Log;

public class LogUtils {
    private static final String DEFAULT_TAG = "MVPArt";

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void debugInfo(String tag, String msg) {
        // Always logs. MVPArt's LogUtils logs only when its debug switch is on.
        Log.d(tag, msg == null ? "null" : msg);
    }
}
