/*
 * Reports the result of creating a parking order to the view. Success sends code 1. A server
 * failure shows the server's text, writes a debug log line and sends code 100 with no payload. A
 * null response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BoPkinPreDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ParkCarOrderSubscriber extends RxSubscriber<BaseJson<BoPkinPreDto>> {
	final HomeParkCarPresenter presenter;
	final Message message;
	
	ParkCarOrderSubscriber(HomeParkCarPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(BaseJson<BoPkinPreDto> boPkinPreDtoBaseJson) {
		if (CheckUtils.isNotNull(boPkinPreDtoBaseJson)) {
			if (boPkinPreDtoBaseJson.isSuccess()) {
				message.what = 1;
				// Code 1 carries the order data in obj.
				message.obj = boPkinPreDtoBaseJson.getData();
				message.handleMessageToTargetUnrecycle();
			} else {
				// The server text goes to the message's getTarget() target, then code 100 is sent with no
				// payload.
				message.getTarget().showMessage(boPkinPreDtoBaseJson.getMsg());
				// The log call sits between the text and the code, so the log line is written
				// before the view handles code 100.
				me.jessyan.art.utils.LogUtils.debugInfo("生成业务订单失败");
				message.what = 100;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
