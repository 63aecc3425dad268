/*
 * Turns each outcome of a permission request into a code on the stored Message and dispatches it
 * without recycling it. Success sets what to 4, a plain denial sets 5, and a denial with "never
 * ask again" sets 6. The permission lists passed in are not read.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.Message;

class HomeFragmentCallback implements PermissionUtil.RequestPermission {
    final HomeFragmentPresenter presenter;
    final Message message;

    HomeFragmentCallback(HomeFragmentPresenter homeFragmentPresenter, Message message) {
        this.presenter = homeFragmentPresenter;
        this.message = message;
    }

    @Override
    public void onRequestPermissionSuccess() {
        message.what = 4;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailure(List<String> deniedPermissions) {
        message.what = 5;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> grantedPermissions) {
        message.what = 6;
        message.handleMessageToTargetUnrecycle();
    }
}
