package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * Turns each permission outcome into a status on the message: 4 from a(), 5 from b(List), 6 from
 * a(List).
 */
class ReportResultCallback implements me.jessyan.art.c.h_2.a_2 {

    final ReportPresenter presenter;

    final Message message;

    ReportResultCallback(ReportPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void a() {
        // The view tells the three outcomes apart only by these numbers, so they must stay
        // distinct.
        message.e = 4;
        message.c();
    }

    @Override
    public void b(List<String> perms) {
        message.e = 5;
        message.c();
    }

    @Override
    public void a(List<String> perms) {

        message.e = 6;
        message.c();
    }

}
