/*
 * Turns an Alipay prepay reply for SubscribePayPresenter into a coded Message for the view. A
 * successful reply sends its payload as obj with code 50. A failed reply shows the server's
 * message and then sends code 51.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class AliPayPrepaySubscriber extends RxSubscriber<BaseJson<AliPayResponse>> {
    final SubscribePayPresenter presenter;
    final Message message;

    AliPayPrepaySubscriber(SubscribePayPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<AliPayResponse> baseJson) {
        // If the reply is null, nothing is shown or dispatched, so any view code that waits for 50
        // or 51 is never called.
        if (CheckUtils.isNotNull(baseJson)) {
            if (baseJson.isSuccess()) {
                message.what = 50;
                message.obj = baseJson.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(baseJson.getMsg());
                message.what = 51;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
