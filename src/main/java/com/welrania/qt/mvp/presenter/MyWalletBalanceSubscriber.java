/*
 * Passes a balance string from a successful response to the wallet view as code 2, with the string
 * in obj. A null or unsuccessful response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MyWalletBalanceSubscriber extends RxSubscriber<BaseJson<String>> {
	final MyWallerPresenter presenter;
	final Message message;
	
	MyWalletBalanceSubscriber(MyWallerPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<String> stringBaseJson) {
		if (CheckUtils.isNotNull(stringBaseJson)) {
			if (stringBaseJson.isSuccess()) {
				// Code 2 keeps this result apart from the wallet data result, which is sent as
				// code 1.
				message.what = 2;
				message.obj = stringBaseJson.getData();
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
