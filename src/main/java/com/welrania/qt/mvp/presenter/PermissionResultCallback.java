package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.c.h_2;
import me.jessyan.art.mvp.Message;

/**
 * Maps permission outcomes to codes: 4 granted, 5 permanently denied, 6 denied.
 */
class PermissionResultCallback implements h_2.a_2 {
    final UserInfoPresenter presenter;
    final Message message;

    PermissionResultCallback(UserInfoPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void a() {
        message.e = 4;
        message.c();
    }

    @Override
    public void b(List<String> permanentDeniedPermissions) {
        message.e = 5;
        message.c();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        message.e = 6;
        message.c();
    }
}
