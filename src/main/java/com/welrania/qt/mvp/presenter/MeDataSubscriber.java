/*
 * Passes a string result to the view as code 0, with the string in obj. This happens only when the
 * response is non-null and marked successful. A failed or null response sends nothing and shows no
 * message, so the view receives no code for it.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MeDataSubscriber extends RxSubscriber<BaseJson<String>> {
	final MePresenter presenter;
	final Message message;
	
	MeDataSubscriber(MePresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<String> stringBaseJson) {
		if (CheckUtils.isNotNull(stringBaseJson)) {
			if (stringBaseJson.isSuccess()) {
				message.what = 0;
				message.obj = stringBaseJson.getData();
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
