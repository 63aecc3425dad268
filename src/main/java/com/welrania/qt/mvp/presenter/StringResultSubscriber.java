/*
 * Maps a string reply only by its success flag: success sends what 10 and failure sends what 100,
 * and the payload and server text are ignored. The Message is not recycled, and a null reply sends
 * nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class StringResultSubscriber extends RxSubscriber<BaseJson<String>> {

	final CommonPresenter presenter;
	final Message message;

	StringResultSubscriber(CommonPresenter presenter,
			RxErrorHandler rxErrorHandler, Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public void onResponse(@NonNull BaseJson<String> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				// Only the success flag matters here; the string payload is never read.
				message.what = 10;
				message.handleMessageToTargetUnrecycle();
			} else {
				message.what = 100;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
