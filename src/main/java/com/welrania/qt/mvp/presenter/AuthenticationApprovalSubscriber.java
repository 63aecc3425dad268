/*
 * Delivers the result of an approval request to the view. On success it sends code 0 with the
 * response data in obj, even when that data is null. On a server failure it shows the server's
 * message text on the target and sends no code. A null response does nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.ApprovalRealDto;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class AuthenticationApprovalSubscriber extends RxSubscriber<BaseJson<ApprovalRealDto>> {
	final AuthenticationPresenter presenter;
	final Message message;
	
	AuthenticationApprovalSubscriber(AuthenticationPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<ApprovalRealDto> approvalRealDtoBaseJson) {
		if (CheckUtils.isNotNull(approvalRealDtoBaseJson)) {
			if (approvalRealDtoBaseJson.isSuccess()) {
				message.what = 0;
				message.obj = approvalRealDtoBaseJson.getData();
				message.handleMessageToTargetUnrecycle();
			} else {
				message.getTarget().showMessage(approvalRealDtoBaseJson.getMsg());
			}
		}
	}
}
