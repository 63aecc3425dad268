/*
 * Handles a WeChat payment-order response for the SubscribePayPresenter view. On a valid
 * successful response it sets what to 30 and puts the WeChatResponse payload in obj before
 * dispatching. On a valid failed response it shows the server message and dispatches 31, leaving
 * obj untouched. A response that fails CheckUtils.isValid dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class WeChatPayResultSubscriber2 extends RxSubscriber<BaseJson<WeChatResponse>> {
    final SubscribePayPresenter presenter;
    final Message message;

    WeChatPayResultSubscriber2(SubscribePayPresenter subscribePayPresenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = subscribePayPresenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<WeChatResponse> data) {
        if (CheckUtils.isValid(data)) {
            if (data.isSuccess()) {
                message.what = 30;
                message.obj = data.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(data.getMsg());
                message.what = 31;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
