package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.c.h_2;
import me.jessyan.art.mvp.Message;

/**
 * Each permission outcome is turned into a what code on the message: 4, 5 or 6.
 */
class HomeFragmentCallback implements h_2.a_2 {
    final HomeFragmentPresenter presenter;
    final Message message;

    HomeFragmentCallback(HomeFragmentPresenter homeFragmentPresenter, Message message) {
        this.presenter = homeFragmentPresenter;
        this.message = message;
    }

    @Override
    public void a() {
        // The overloads are told apart by their parameters only. The no-argument one sends 4; the
        // list ones send 5 and 6.
        message.e = 4;
        message.c();
    }

    @Override
    public void b(List<String> deniedPermissions) {
        message.e = 5;
        message.c();
    }

    @Override
    public void a(List<String> grantedPermissions) {
        message.e = 6;
        message.c();
    }
}
