package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.c.h_2;
import me.jessyan.art.mvp.Message;

/**
 * 权限请求结果回调
 */
class CommonPresenterCallback implements h_2.a_2 {
    /**
     * Held only so the presenter stays reachable while the permission request is pending; the
     * callbacks themselves use just the message.
     */
    final CommonPresenter presenter;
    final Message message;
	@Override
	public void a() {
		// Each permission outcome maps to its own code on the same message: 10086 here, 10087 and
		// 10088 for the two list callbacks.
		message.e = 10086;
		message.b();
	}

	@Override
	public void b(List<String> permission) {
		// Receives the affected permission names, but only the code 10087 is passed on; the list
		// is dropped.
		message.e = 10087;
		message.b();
	}

	@Override
	public void a(List<String> permission) {
		// Code 10088 marks the third outcome; the permission list is not forwarded either.
		message.e = 10088;
		message.b();
	}

	CommonPresenterCallback(CommonPresenter presenter, Message message){
		this.presenter = presenter;
		this.message = message;
	}
}
