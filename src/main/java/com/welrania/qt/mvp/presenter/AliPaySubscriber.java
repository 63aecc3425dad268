/*
 * Handles the server reply to an Alipay payment request and passes the outcome to the view through
 * the shared Message. On success it sends code 50 with the response data as obj; on failure it
 * shows the server's text and then sends code 51.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class AliPaySubscriber extends RxSubscriber<BaseJson<AliPayResponse>> {
    final SubscribePayPresenter presenter;
    final Message message;

    AliPaySubscriber(SubscribePayPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<AliPayResponse> data) {
        // A null reply sends nothing, so the view gets no code for it.
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                message.what = 50;
                message.obj = data.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(data.getMsg());
                message.what = 51;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
