/*
 * Checks whether the member's vehicle list request returned any vehicles and reports only a yes or
 * no code to the view. It sends 0 when the reply succeeds with a non-empty list, and 100 for an
 * empty list, a failed reply or a stream error. The list itself is not passed on, so message.obj
 * stays as the caller set it.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class HomeParkCarMebVehicleSubscriber extends RxSubscriber<BaseJson<List<MebVehicleDto>>> {
    final HomeParkCarPresenter presenter;
    final Message message;

    HomeParkCarMebVehicleSubscriber(HomeParkCarPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first so the base subscriber's error handling still happens before
        // code 100 goes out.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<MebVehicleDto>> data) {
        // A null reply sends no code at all, unlike a stream error, which sends 100.
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                List<MebVehicleDto> list = data.getData();
                if (CheckUtils.isNotEmpty(list)) {

                    message.what = 0;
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
