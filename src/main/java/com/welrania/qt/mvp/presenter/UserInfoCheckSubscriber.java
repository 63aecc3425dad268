package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reports the outcome through message code what: 1 when the server answers success, 100 on failure or
 * a stream error, so the caller always hears back.
 */
class UserInfoCheckSubscriber extends RxSubscriber<BaseJson<String>> {
	final UserInfoPresenter presenter;
	final Message message;
	
	UserInfoCheckSubscriber(UserInfoPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onError(Throwable e) {
		// The base handler runs first, then the view still gets code 100.
		super.onError(e);
		message.what = 100;
		message.handleMessageToTargetUnrecycle();
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<String> stringBaseJson) {
		if (stringBaseJson.isSuccess()) {
			message.what = 1;
			message.handleMessageToTargetUnrecycle();
		} else {
			message.what = 100;
			message.handleMessageToTargetUnrecycle();
		}
	}
}
