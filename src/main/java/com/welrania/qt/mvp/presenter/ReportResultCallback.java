/*
 * Bridges PermissionUtil's permission callbacks for a ReportPresenter to the caller's Message.
 * Each outcome sets its own status code and hands the same Message to its target, and no obj is
 * set, so the code is all the view receives.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * Turns each permission outcome into a status on the message: 4 from onRequestPermissionSuccess(), 5 from onRequestPermissionFailure(List), 6 from
 * onRequestPermissionFailureWithAskNeverAgain(List).
 */
class ReportResultCallback implements me.jessyan.art.utils.PermissionUtil.RequestPermission {

    final ReportPresenter presenter;

    final Message message;

    ReportResultCallback(ReportPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onRequestPermissionSuccess() {
        message.what = 4;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailure(List<String> perms) {
        message.what = 5;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> perms) {

        // Code 6 separates this outcome, where the user chose not to be asked again, from the
        // plain denial reported as 5.
        message.what = 6;
        message.handleMessageToTargetUnrecycle();
    }

}
