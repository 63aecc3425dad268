/*
 * Delivers sign-in integral data to the view. A successful response sends code 10 with the data in
 * obj. An unsuccessful one sends code 100 with the server's text in obj, so the view gets the text
 * as a payload rather than through showMessage. A null response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.MebSignIntegralDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MeSignIntegralSubscriber extends RxSubscriber<BaseJson<MebSignIntegralDto>> {
	final MePresenter presenter;
	final Message message;
	
	MeSignIntegralSubscriber(MePresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<MebSignIntegralDto> mineDtoBaseJson) {
		if (CheckUtils.isNotNull(mineDtoBaseJson)) {
			if (mineDtoBaseJson.isSuccess()) {
				if (CheckUtils.isNotNull(mineDtoBaseJson)) {
					message.what = 10;
					message.obj = mineDtoBaseJson.getData();
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 100;
					message.obj = mineDtoBaseJson.getMsg();
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				// Code 100 here carries a String in obj, unlike the payload-free 100 that the list
				// subscribers send.
				message.what = 100;
				message.obj = mineDtoBaseJson.getMsg();
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
