/*
 * Forwards a WeChat payment reply through the caller's Message. Success puts the WeChatResponse
 * payload in obj and sends what 30. Failure displays the server text and sends what 31. A null
 * reply sends nothing, and the Message is not recycled.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class WeChatPaySubscriber extends RxSubscriber<BaseJson<WeChatResponse>> {

	final SubscribePayPresenter presenter;
	final Message message;

	WeChatPaySubscriber(SubscribePayPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.message = message;
	}


	@Override
	public void onResponse(BaseJson<WeChatResponse> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				message.what = 30;
				// The payload travels to the view in obj alongside what 30.
				message.obj = result.getData();
				message.handleMessageToTargetUnrecycle();
			}else{
				message.getTarget().showMessage(result.getMsg());
				message.what = 31;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
