package com.welrania.qt.mvp.ui.utils;

import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;

import com.welrania.qt.UcApplication;

/**
 * Runs on the main thread so toasts can be created from any thread.
 */
final class ToastRunnable implements Runnable {
    final CharSequence text;
    final int duration;

    ToastRunnable(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Cancelling first means a new toast replaces the previous one instead of queuing behind
        // it.
        ToastUtils.cancelToast();
        ToastUtils.toast = Toast.makeText(UcApplication.getContext(), text, duration);
        // The default toast view has a message TextView; getView returns null where the platform
        // draws text toasts itself, and such a toast is shown unstyled.
        if (ToastUtils.toast.getView() != null) {
            TextView tv = (TextView) ToastUtils.toast.getView().findViewById(android.R.id.message);
            TextViewCompat.setTextAppearance(tv, android.R.style.TextAppearance);
            tv.setTextColor(ToastUtils.textColor);
            ToastUtils.applyToastStyle();
        }
        ToastUtils.toast.show();
    }
}
