/*
 * Delivers the berth list for the map to the view through one Message. A successful, non-empty
 * list goes out as code 0 with the list in obj. On a server failure, the server's text is shown on
 * the target and no code is sent. A null response is dropped.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MapBerthListSubscriber extends RxSubscriber<BaseJson<List<BerthDto>>> {
	final MapPresenter presenter;
	final Message message;
	
	MapBerthListSubscriber(MapPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(BaseJson<List<BerthDto>> listBaseJson) {
		if (CheckUtils.isNotNull(listBaseJson)) {
			if (listBaseJson.isSuccess()) {
				List<BerthDto> berthDtos = listBaseJson.getData();
				// An empty or null list is code 100 rather than an empty code 0, so obj only ever
				// holds a non-empty list.
				if (CheckUtils.isNotEmpty(berthDtos)) {
					message.what = 0;
					message.obj = berthDtos;
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 100;
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				// Unlike the empty case, a failure sends no code, so a view waiting for 0 or 100
				// receives neither here.
				message.getTarget().showMessage(listBaseJson.getMsg());
			}
		}
	}
}
