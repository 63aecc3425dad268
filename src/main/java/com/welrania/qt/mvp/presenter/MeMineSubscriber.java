/*
 * Passes the user's MineDto from a successful response to the view as code 9, with the data in
 * obj. A null or unsuccessful response sends nothing and shows no text.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.MineDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the presenter and the Message passed in; onResponse writes what and obj on that Message
 * before dispatching it.
 */
class MeMineSubscriber extends RxSubscriber<BaseJson<MineDto>> {
	final MePresenter presenter;
	final Message message;
	
	MeMineSubscriber(MePresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<MineDto> mineDtoBaseJson) {
		if (CheckUtils.isNotNull(mineDtoBaseJson)) {
			if (mineDtoBaseJson.isSuccess()) {
				// This checks the wrapper again, not its data, so code 9 may carry a null obj.
				if (CheckUtils.isNotNull(mineDtoBaseJson)) {
					message.what = 9;
					message.obj = mineDtoBaseJson.getData();
					message.handleMessageToTargetUnrecycle();
				}
			}
		}
	}
}
