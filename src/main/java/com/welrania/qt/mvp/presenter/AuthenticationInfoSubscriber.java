/*
 * Delivers authentication info to the view. A successful response with data sends code 3 with the
 * data in obj. A successful response with no data sends code 102 with no payload. A failed or null
 * response sends nothing and shows no text.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.AuthenticationDto;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class AuthenticationInfoSubscriber extends RxSubscriber<BaseJson<AuthenticationDto>> {
	final AuthenticationPresenter presenter;
	final Message message;
	
	AuthenticationInfoSubscriber(AuthenticationPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<AuthenticationDto> authenticationDtoBaseJson) {
		if (CheckUtils.isNotNull(authenticationDtoBaseJson)) {
			if (authenticationDtoBaseJson.isSuccess()) {
				// Null data is split out as 102, so code 3 always has a non-null obj.
				if (CheckUtils.isNotNull(authenticationDtoBaseJson.getData())) {
					message.what = 3;
					message.obj = authenticationDtoBaseJson.getData();
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 102;
					message.handleMessageToTargetUnrecycle();
				}
			}
		}
	}
	
}
