/*
 * Passes a postpaid-settlement reply to the view through the given Message. On success it sends
 * code 4 with the returned BoPostpaidDto as obj; on failure it shows the server's text and sends
 * code 5.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class BoPostpaidSubscriber extends RxSubscriber<BaseJson<BoPostpaidDto>> {
    final HomeParkCarPresenter presenter;
    final Message message;

    BoPostpaidSubscriber(HomeParkCarPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<BoPostpaidDto> data) {
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                message.what = 4;
                message.obj = data.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                // The text is shown before the code is sent, so the message reaches the user even
                // if the view does nothing with code 5.
                message.getTarget().showMessage(data.getMsg());
                message.what = 5;
                message.handleMessageToTargetUnrecycle();
            }

        }
    }

}
