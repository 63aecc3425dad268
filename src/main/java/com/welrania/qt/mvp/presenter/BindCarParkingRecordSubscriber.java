/*
 * Relays parking records to the bind car receiver. onResponse and onError write a code, and on
 * success the list, into a caller-supplied Message, then dispatch it. onResponse does not check
 * json.isSuccess(); any non-null reply whose list has items is reported as what 0. A null reply
 * dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParkingRecordDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 停车流水记录
 * <p>
 */
class BindCarParkingRecordSubscriber extends RxSubscriber<BaseJson<List<ParkingRecordDto>>> {
    /**
     * Loads parking records. what is 0 with the list in obj, and 100 on empty data or error.
     */
    final BindCarPresenter presenter;
    final Message message;

    BindCarParkingRecordSubscriber(BindCarPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs before the 100 dispatch, so the base class handles the throwable
        // first.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<List<ParkingRecordDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // An empty list gives 100, the same code as onError, so the receiver cannot tell "no
            // records" from a failed call.
            if (CheckUtils.isNotEmpty(json.getData())) {
                message.what = 0;
                message.obj = json.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
