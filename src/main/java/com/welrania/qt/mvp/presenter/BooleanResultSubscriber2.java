/*
 * Turns a boolean server reply into a what code on the caller's Message and sends it to the view
 * without recycling it. A true payload sends 1 and false sends 3. A failed reply first shows the
 * server text, then sends 10089 with the server code in obj. A null reply sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class BooleanResultSubscriber2 extends RxSubscriber<BaseJson<Boolean>> {

	final CommonPresenter presenter;
	final Message message;

	BooleanResultSubscriber2(CommonPresenter presenter,
			RxErrorHandler rxErrorHandler, Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.message = message;
	}

	@Override
	public void onResponse(@NonNull BaseJson<Boolean> result) {
		if (CheckUtils.isNotNull(result)) {
			if (result.isSuccess()) {
				if (result.getData()) {
					message.what = 1;
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 3;
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				message.what = 10089;
				message.obj = result.getCode();
				message.getTarget().showMessage(result.getMsg());
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
