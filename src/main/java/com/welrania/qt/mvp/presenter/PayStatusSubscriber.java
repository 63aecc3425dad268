/*
 * Handles a payment-status response for the SubscribePayPresenter view. A valid response that
 * reports success is dispatched as code 40. A valid response that reports failure first shows the
 * server's message on the target view, then is dispatched as 41. A response that fails
 * CheckUtils.isValid dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class PayStatusSubscriber extends RxSubscriber<BaseJson<String>> {
    final SubscribePayPresenter presenter;
    final Message message;

    PayStatusSubscriber(SubscribePayPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<String> data) {
        if (CheckUtils.isValid(data)) {
            if (data.isSuccess()) {
                message.what = 40;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(data.getMsg());
                message.what = 41;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
