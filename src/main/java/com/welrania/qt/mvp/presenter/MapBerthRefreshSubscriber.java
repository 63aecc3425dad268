/*
 * Handles a berth list refresh. A successful, non-empty list is code 1 with the list in obj. An
 * empty or null list is code 100 with no payload. A server failure only shows the server's text,
 * and a null response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MapBerthRefreshSubscriber extends RxSubscriber<BaseJson<List<BerthDto>>> {
	final MapPresenter presenter;
	final Message message;
	
	MapBerthRefreshSubscriber(MapPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(BaseJson<List<BerthDto>> listBaseJson) {
		if (CheckUtils.isNotNull(listBaseJson)) {
			if (listBaseJson.isSuccess()) {
				List<BerthDto> berthDtos = listBaseJson.getData();
				if (CheckUtils.isNotEmpty(berthDtos)) {
					// Code 1 here, against code 0 in the berth list subscriber, is the only field
					// that separates the two results when both reach the same view.
					message.what = 1;
					message.obj = berthDtos;
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 100;
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				message.getTarget().showMessage(listBaseJson.getMsg());
			}
		}
	}
}
