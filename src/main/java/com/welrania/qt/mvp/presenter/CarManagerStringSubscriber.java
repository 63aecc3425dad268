/*
 * Turns the reply to a request whose payload is a string into a result code on the presenter's
 * Message: 1 when the server reports success and 101 when it refuses. The string itself is never
 * read, and obj is not set.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class CarManagerStringSubscriber extends RxSubscriber<BaseJson<String>> {
    final CarManagerPresenter presenter;
    final Message message;

    CarManagerStringSubscriber(CarManagerPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // Errors go only to the superclass handling built on the RxErrorHandler; no code is set or
        // dispatched here.
        super.onError(t);
    }

    @Override
    public void onResponse(BaseJson<String> data) {
        // A null reply dispatches nothing.
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                message.what = 1;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.what = 101;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
