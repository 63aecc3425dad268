/*
 * Forwards the outcome of a permission request to the car authentication receiver. It sets what on
 * a caller-supplied Message and dispatches it with handleMessageToTargetUnrecycle(). Each of the
 * three callbacks writes one fixed code and leaves obj untouched.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil.RequestPermission;
import me.jessyan.art.mvp.Message;

/**
 * Maps the three callbacks to what 4, 5 and 6. The permission lists passed in are ignored.
 */
class CarAuthPermissionCallback implements RequestPermission {
    final CarAuthenticationPresenter presenter;
    final Message message;
    CarAuthPermissionCallback(CarAuthenticationPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public void onRequestPermissionSuccess() {
        message.what = 4;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // The two failure callbacks differ only in what, so the receiver must tell 5 from 6 by the
        // code alone.
        message.what = 5;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        message.what = 6;
        message.handleMessageToTargetUnrecycle();
    }
}
