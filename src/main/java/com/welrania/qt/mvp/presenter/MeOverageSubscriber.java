/*
 * Passes an OverageDto from a successful response to the view as code 2, with the data in obj. A
 * null or unsuccessful response sends nothing and shows no text, so the view gets no failure code.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MeOverageSubscriber extends RxSubscriber<BaseJson<OverageDto>> {
	final MePresenter presenter;
	final Message message;
	
	MeOverageSubscriber(MePresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull BaseJson<OverageDto> overageDtoBaseJson) {
		if (CheckUtils.isNotNull(overageDtoBaseJson)) {
			if (overageDtoBaseJson.isSuccess()) {
				// This checks the wrapper again, not getData(), so code 2 may carry a null obj.
				if (CheckUtils.isNotNull(overageDtoBaseJson)) {
					// Among the subscribers built with a MePresenter, code 2 is this overage
					// result; the others send 0, 9, 10 and 100.
					message.what = 2;
					message.obj = overageDtoBaseJson.getData();
					message.handleMessageToTargetUnrecycle();
				}
			}
		}
	}
}
