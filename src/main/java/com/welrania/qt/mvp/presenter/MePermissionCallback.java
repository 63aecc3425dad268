package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.mvp.Message;

/**
 * Maps the three permission outcomes to codes 4, 5 and 6.
 */
class MePermissionCallback implements me.jessyan.art.c.h_2.a_2 {
	final MePresenter presenter;
	final Message message;
	
	MePermissionCallback(MePresenter presenter, Message message) {
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void a() {
		message.e = 4;
		message.c();
	}
	
	@Override
	public void b(List<String> faileds) {
		message.e = 5;
		message.c();
	}
	
	@Override
	public void a(List<String> faileds) {
		message.e = 6;
		message.c();
	}
}
