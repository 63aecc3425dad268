/*
 * Relays the parking history request to the bill apply receiver. onResponse and onError fill a
 * caller-supplied Message and dispatch it with handleMessageToTargetUnrecycle(). Success with a
 * non-empty list sends what 3 with the list in obj. Rejections, empty data and transport errors
 * send 100, and a null reply dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParkingRecordHisDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads parking history for the bill apply screen. It uses what 3, which keeps it apart from the 1
 * and 2 used by the invoice subscribers on the same presenter.
 */
class BillApplyParkingHistorySubscriber extends RxSubscriber<BaseJson<List<ParkingRecordHisDto>>> {
    final BillApplyPresenter presenter;
    final Message message;
    BillApplyParkingHistorySubscriber(BillApplyPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // The base class sees the error before the 100 code is dispatched.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<List<ParkingRecordHisDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                // An empty list counts as a failure, so a successful call with zero records shows
                // up as 100, not as what 3 with an empty list.
                if (CheckUtils.isNotEmpty(json.getData())) {
                    message.what = 3;
                    // obj is written only here, so the receiver must not read obj on a 100
                    // dispatch, because it still holds the message's earlier content.
                    message.obj = json.getData();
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
