/*
 * Reports the outcome of a vehicle-list request through the Message the presenter hands in. Each
 * path sets message.what and then dispatches that same Message to its target, so what must be set
 * before the call. Only a successful reply with a non-empty list puts data into message.obj.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Code 0 carries the vehicle list in message.obj; code 100 covers a failed call, a server refusal
 * and an empty list alike.
 */
class CarManagerVehicleSubscriber extends RxSubscriber<BaseJson<List<MebVehicleDto>>> {
    final CarManagerPresenter presenter;
    final Message message;

    CarManagerVehicleSubscriber(CarManagerPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // The superclass runs first, so the RxErrorHandler sees the throwable before the target
        // receives 100.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<MebVehicleDto>> data) {
        // A null reply dispatches nothing, unlike the other failure paths, which all send 100.
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                // Success alone is not enough: a successful reply whose list is null or empty is
                // reported like a refusal, and obj is left unchanged.
                if (CheckUtils.isNotEmpty(data.getData())) {
                    message.what = 0;
                    message.obj = data.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 100;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
