/*
 * Receives a list of name strings for a ClubPresenter request and reports it on the caller's
 * Message: code 0 with the list in obj when it has entries, and code 100 when it is empty or the
 * call fails.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ClubNamesSubscriber extends RxSubscriber<BaseJson<List<String>>> {

    final ClubPresenter presenter;

    final Message message;

    ClubNamesSubscriber(ClubPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // The inherited error handling runs first, and the view then receives code 100, the same
        // code it gets for an empty list.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<String>> baseJson) {
        // A null response sets no status and never calls handleMessageToTargetUnrecycle(), so the view gets no callback at all.
        if (CheckUtils.isNotNull(baseJson)) {
            if (CheckUtils.isNotEmpty(baseJson.getData())) {
                message.what = 0;
                message.obj = baseJson.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

}
