/*
 * Delivers one parking lot's details to the view. Success with data sends code 7 with the lot in
 * obj. Success without data and a server failure both send code 8 with no payload; the failure
 * also shows the server's text first. A null response sends nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParkLotDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class MapParkLotSubscriber extends RxSubscriber<BaseJson<ParkLotDto>> {
	final MapPresenter presenter;
	final Message message;
	
	MapParkLotSubscriber(MapPresenter presenter, RxErrorHandler handler, Message message) {
		super(handler);
		this.presenter = presenter;
		this.message = message;
	}
	
	@Override
	public void onResponse(BaseJson<ParkLotDto> parkLotDtoBaseJson) {
		if (CheckUtils.isNotNull(parkLotDtoBaseJson)) {
			if (parkLotDtoBaseJson.isSuccess()) {
				// Success with no data is code 8, the same as a server failure, so 7 always
				// carries a lot in obj.
				if (CheckUtils.isNotNull(parkLotDtoBaseJson.getData())) {
					message.what = 7;
					message.obj = parkLotDtoBaseJson.getData();
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 8;
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				// The text is shown before code 8 is dispatched, so the view gets the error text
				// first and then the failure code.
				message.getTarget().showMessage(parkLotDtoBaseJson.getMsg());
				message.what = 8;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
