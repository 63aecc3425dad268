/*
 * Reports whether a user info update succeeded: code 2 for a successful response. An unsuccessful
 * response and a stream error both end in code 100, with no payload in either case.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class UserInfoUpdateSubscriber extends RxSubscriber<BaseJson<String>> {
	final UserInfoPresenter presenter;
	final Message message;
	
	UserInfoUpdateSubscriber(UserInfoPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onError(Throwable e) {
		// super.onError runs first, so the error handler sees the throwable before the view
		// receives code 100.
		super.onError(e);
		message.what = 100;
		message.handleMessageToTargetUnrecycle();
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<String> stringBaseJson) {
		if (stringBaseJson.isSuccess()) {
			message.what = 2;
			message.handleMessageToTargetUnrecycle();
		} else {
			message.what = 100;
			message.handleMessageToTargetUnrecycle();
		}
	}
}
