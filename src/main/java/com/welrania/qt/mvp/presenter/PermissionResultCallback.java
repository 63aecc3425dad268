/*
 * Turns each permission result from PermissionUtil into a code sent to the view through the stored
 * Message. The lists of denied permissions are not passed on.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.Message;

/**
 * Maps permission outcomes to codes: 4 granted, 5 denied (asked again), 6 denied for good (settings).
 */
class PermissionResultCallback implements PermissionUtil.RequestPermission {
    final UserInfoPresenter presenter;
    final Message message;

    PermissionResultCallback(UserInfoPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onRequestPermissionSuccess() {
        message.what = 4;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailure(List<String> deniedPermissions) {
        // Both failure callbacks ignore the list they receive, so the view cannot tell which
        // permission was refused.
        message.what = 5;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permanentDeniedPermissions) {
        message.what = 6;
        message.handleMessageToTargetUnrecycle();
    }
}
