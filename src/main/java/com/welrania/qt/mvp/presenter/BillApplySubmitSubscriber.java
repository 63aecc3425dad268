package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reports a bill apply submission through the shared message. what is 0 on success and 1 on any
 * failure.
 */
class BillApplySubmitSubscriber extends RxSubscriber<BaseJson<String>> {
    final BillApplyPresenter presenter;
    final Message message;
    BillApplySubmitSubscriber(BillApplyPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Uses the same code 1 as a rejected response, so the receiver cannot tell a transport
        // error from a server rejection.
        message.what = 1;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        // A null response sets nothing and never calls handleMessageToTargetUnrecycle(), so the receiver gets no result at all.
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                message.what = 0;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(json.getMsg());
                message.what = 1;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
