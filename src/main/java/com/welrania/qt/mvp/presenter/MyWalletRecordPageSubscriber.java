/*
 * Routes one page of wallet records to the view. A non-empty page is code 0 on a refresh load or
 * code 1 on a next-page load, with the list in obj. An empty or null page is code 100 with no
 * payload, and a null response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.UserRecordPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MyWalletRecordPageSubscriber extends RxSubscriber<HttpTwoResult<List<UserRecordPageDto>>> {
	final MyWallerPresenter presenter;
	/**
	 * Fixed at construction; it only decides between codes 0 and 1 and has no effect on the empty
	 * case.
	 */
	final boolean refresh;
	final Message message;
	
	MyWalletRecordPageSubscriber(MyWallerPresenter presenter, RxErrorHandler handler, boolean refresh, Message message) {
		super(handler);
		this.presenter = presenter;
		this.refresh = refresh;
		this.message = message;
	}
	
	@Override
	public void onResponse(HttpTwoResult<List<UserRecordPageDto>> userRecordPageDtoHttpTwoResult) {
		if (CheckUtils.isNotNull(userRecordPageDtoHttpTwoResult)) {
			if (CheckUtils.isNotEmpty(userRecordPageDtoHttpTwoResult.getData())) {
				if (refresh) {
					message.what = 0;
					message.obj = userRecordPageDtoHttpTwoResult.getData();
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 1;
					message.obj = userRecordPageDtoHttpTwoResult.getData();
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				message.what = 100;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
