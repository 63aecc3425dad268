/*
 * Stand-in for Umeng's UMConfigure (served as com.umeng.umsdk:common, but its bytecode fails
 * verification under Robolectric and the push service behind it cannot be had here): the members
 * the app calls; there is no service to configure.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Does nothing, unlike Umeng's, which initializes its SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
