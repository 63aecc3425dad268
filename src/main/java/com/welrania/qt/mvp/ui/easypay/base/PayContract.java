/*
 * Typed by PayInfo so each channel, such as UnionPayChannel with UnionPayInfoImpli, accepts only
 * its own order data.
 */
package com.welrania.qt.mvp.ui.easypay.base;

import android.app.Activity;

import com.welrania.qt.dialog.callback.PayCallback;

/**
 * A payment channel: starts the payment for payInfo and reports the outcome to the callback.
 */
public interface PayContract<T extends PayInfo> {

    void pay(Activity activity, T payInfo, PayCallback callback);
}
