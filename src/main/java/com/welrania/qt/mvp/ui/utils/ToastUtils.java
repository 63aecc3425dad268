/*
 * Shows toasts on the main thread with shared styling, keeping the current toast in a static
 * field. show posts a ToastRunnable to the main looper; that runnable cancels the previous toast,
 * creates a new one, and calls applyToastStyle when the toast has a view, so each new toast
 * replaces the last.
 */
package com.welrania.qt.mvp.ui.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.welrania.qt.UcApplication;

public final class ToastUtils {

    /**
     * Posting through this handler lets show be called from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("StaticFieldLeak")
    static Toast toast;
    private static int tintColor = Color.WHITE;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset = 0;
    /**
     * A bottom offset of 64 dp rounded to pixels, 176 at density 2.75, read from the application
     * context when the class loads.
     */
    private static int yOffset = (int) (UcApplication.getContext().getResources().getDisplayMetrics().density * 64.0F + 0.5);
    // 0xFEFFFFFF marks "no color set"
    private static int backgroundColor = 0xFEFFFFFF;
    /**
     * -1 means no background resource; a set resource takes precedence over backgroundColor.
     */
    private static int backgroundResId = -1;
    static int textColor = 0xFEFFFFFF;

    public static void cancelToast() {
        if (toast != null) {
            // Cleared so that a later cancel does nothing.
            toast.cancel();
            toast = null;
        }
    }

    public static void setBackgroundColor(int backgroundColor) {
        ToastUtils.backgroundColor = backgroundColor;
    }

    static void applyToastStyle() {
        View view = toast.getView();
        // A resource replaces the background; otherwise a set color tints the existing background
        // with SRC_IN, keeping its shape.
        if (backgroundResId != -1) {
            view.setBackgroundResource(backgroundResId);
        } else if (backgroundColor != 0xFEFFFFFF) {
            view.getBackground().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
        }
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public static void show(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    private static void showWithDuration(CharSequence text, int duration) {
        mainHandler.post(new ToastRunnable(text, duration));
    }
}
