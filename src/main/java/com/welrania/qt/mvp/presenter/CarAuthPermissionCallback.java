package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.c.h_2.a_2;
import me.jessyan.art.mvp.Message;

/**
 * Maps the three callbacks to e 4, 5 and 6. The permission lists passed in are ignored.
 */
class CarAuthPermissionCallback implements a_2 {
    final CarAuthenticationPresenter presenter;
    final Message message;
    CarAuthPermissionCallback(CarAuthenticationPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public void a() {
        message.e = 4;
        message.c();
    }

    @Override
    public void b(List<String> permissions) {
        message.e = 5;
        message.c();
    }

    @Override
    public void a(List<String> permissions) {
        message.e = 6;
        message.c();
    }
}
