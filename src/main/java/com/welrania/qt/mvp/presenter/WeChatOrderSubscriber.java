package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class WeChatOrderSubscriber extends RxSubscriber<BaseJson<WeChatResponse>> {

	final SubscribePayPresenter presenter;
	final Message message;

	WeChatOrderSubscriber(SubscribePayPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.message = message;
	}


	@Override
	public void onResponse(BaseJson<WeChatResponse> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				message.e = 30;
				message.j = result.getData();
				message.c();
			}else{
				message.a().a(result.getMsg());
				message.e = 31;
				message.c();
			}
		}
	}
}
