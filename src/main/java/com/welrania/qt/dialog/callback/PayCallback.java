/*
 * Each method reports one possible end of a payment.
 */
package com.welrania.qt.dialog.callback;

/**
 * Outcome of a payment started through a PayContract channel.
 */
public interface PayCallback {

    void onSuccess();

    void onFailure();

    void cancel();
}
