/*
 * Passes the OverageDto payload of a successful reply for SubscribePayPresenter to the view as obj
 * with code 2.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class OverageSubscriber extends RxSubscriber<BaseJson<OverageDto>> {
    final SubscribePayPresenter presenter;
    final Message message;

    OverageSubscriber(SubscribePayPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override public void onResponse(@NonNull BaseJson<OverageDto> overageDtoBaseJson) {
        if (CheckUtils.isNotNull(overageDtoBaseJson)) {
            // A failed reply is dropped silently, with no text and no code, unlike the other
            // SubscribePayPresenter subscribers, which show the server message.
            if (overageDtoBaseJson.isSuccess()) {
                // This check tests the wrapper again rather than getData, so a null payload is
                // still sent with code 2.
                if(CheckUtils.isNotNull(overageDtoBaseJson)){
                    message.what = 2;
                    message.obj = overageDtoBaseJson.getData();
                    message.handleMessageToTargetUnrecycle();
                }
            }
        }
    }
}
