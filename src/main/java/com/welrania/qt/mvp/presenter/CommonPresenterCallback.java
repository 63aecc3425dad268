/*
 * Reports a permission request's outcome to the view as codes: granted sends 10086, denied sends
 * 10087, and denied with never-ask-again sends 10088.
 */
package com.welrania.qt.mvp.presenter;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.Message;

/**
 * 权限请求结果回调
 */
class CommonPresenterCallback implements PermissionUtil.RequestPermission {
    final CommonPresenter presenter;
    final Message message;
	@Override
	public void onRequestPermissionSuccess() {
		message.what = 10086;
		// This uses handleMessageToTarget rather than the Unrecycle variant that the network reply
		// subscribers call.
		message.handleMessageToTarget();
	}

	@Override
	public void onRequestPermissionFailure(List<String> permission) {
		message.what = 10087;
		message.handleMessageToTarget();
	}

	@Override
	public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
		message.what = 10088;
		message.handleMessageToTarget();
	}

	CommonPresenterCallback(CommonPresenter presenter, Message message){
		this.presenter = presenter;
		this.message = message;
	}
}
