/*
 * Static helper that builds a loading dialog through LoadingDialog and CustomDialogFactory, keeps
 * it for closeLoading, and schedules LoadingDialog.cancel sixty seconds after each show.
 */
package com.welrania.qt.mvp.ui.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

/**
 * loading unit
 */

public class ResponseDialog {
    /**
     * Holds only the latest dialog; each showLoading overwrites it, so closeLoading cancels just
     * that one.
     */
    private static Dialog dialog;

    public static void closeLoading() {
        // Screens that show no loading (ShareParkActivity) still close it.
        if (dialog != null) dialog.cancel();
    }

    public static void showLoading(Context context) {
        showLoading(context, "", false);
    }

    /**
     * msg must not be null, since toString is called on it.
     */
    public static void showLoading(Context context, String msg, boolean cancelable) {
        dialog = LoadingDialog.make(context, new CustomDialogFactory())
                .setMessage(msg.toString())
                // 点击取消是否能取消加载框
                .setCancelable(cancelable)
                .create();
        dialog.show();
        // new Handler() binds to the calling thread's Looper, so this method must run on a Looper
        // thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.cancel();
            }
        }, 60000);
    }

}
