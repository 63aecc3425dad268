/*
 * Maps a string-payload reply for the violations screen to code 2 on success or code 1 on refusal.
 * The string payload is never read, and obj is not set. On refusal, the server's message is shown
 * on the target view before the code is dispatched.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class QueryViolationsStringSubscriber extends RxSubscriber<BaseJson<String>> {
    final QueryViolationsPresenter presenter;
    final Message message;

    QueryViolationsStringSubscriber(QueryViolationsPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(@NonNull BaseJson<String> data) {
        // A null reply sends no code, and the class has no onError override, so failed calls are
        // left to the superclass.
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                message.what = 2;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(data.getMsg());
                message.what = 1;
                message.handleMessageToTargetUnrecycle();
            }

        }
    }
}
