/*
 * Reports the result of a wallet payment to the view. Success shows a fixed payment-succeeded text
 * and sends what 20. Failure shows the server's message and sends what 21. A null reply does
 * nothing, and the Message is never recycled here.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class WalletPaySubscriber2 extends RxSubscriber<BaseJson<String>> {

	final SubscribePayPresenter presenter;
	final Message message;

	WalletPaySubscriber2(SubscribePayPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.message = message;
	}

	/**
	 * Delegates to RxSubscriber's error handling unchanged, so errors take the same path as in the
	 * other subscribers.
	 */
	@Override
	public void onError(Throwable t) {
		super.onError(t);
	}

	@Override
	public void onResponse(BaseJson<String> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				message.getTarget().showMessage("钱包支付成功");
				message.what = 20;
				message.handleMessageToTargetUnrecycle();
			}else{
				message.getTarget().showMessage(result.getMsg());
				message.what = 21;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
