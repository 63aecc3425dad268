/*
 * Tells whether a call comes within 500 ms of the previous call, using one timestamp shared by
 * every caller in the process.
 */
package com.welrania.qt.mvp.ui.utils;

public class ClickDebouncer {
    private static long lastClickTime = 0;

    public static synchronized boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        // 检查快速连点的时间阈值
        boolean isFastDoubleClick = (currentTime - lastClickTime) <= 500;
        // 更新上次点击时间
        lastClickTime = currentTime;
        // The timestamp moves on every call, so steady tapping keeps returning true; the very
        // first call compares against 0 and returns false.
        return isFastDoubleClick;
    }
}
