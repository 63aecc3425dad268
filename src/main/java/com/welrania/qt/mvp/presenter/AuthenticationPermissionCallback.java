/*
 * Maps the three permission request outcomes to message codes and dispatches each one to the
 * target: 4 when granted, 5 when refused, and 6 when refused with "never ask again" chosen. No
 * list of failed permissions is put in obj.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.mvp.Message;

class AuthenticationPermissionCallback implements me.jessyan.art.utils.PermissionUtil.RequestPermission {
	final AuthenticationPresenter presenter;
	final Message message;
	
	AuthenticationPermissionCallback(AuthenticationPresenter presenter, Message message) {
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onRequestPermissionSuccess() {
		message.what = 4;
		message.handleMessageToTargetUnrecycle();
	}
	
	@Override
	public void onRequestPermissionFailure(List<String> faileds) {
		message.what = 5;
		message.handleMessageToTargetUnrecycle();
	}
	
	@Override
	public void onRequestPermissionFailureWithAskNeverAgain(List<String> faileds) {
		message.what = 6;
		message.handleMessageToTargetUnrecycle();
	}
}
