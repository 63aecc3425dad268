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

	@Override
	public void onError(Throwable t) {
		super.onError(t);
	}

	@Override
	public void onResponse(BaseJson<String> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				message.a().a("钱包支付成功");
				message.e = 20;
				message.c();
			}else{
				message.a().a(result.getMsg());
				message.e = 21;
				message.c();
			}
		}
	}
}
