package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Code 0 carries the card in message.obj; nothing else ever sends a code.
 */
class QueryViolationsBoCardSubscriber extends RxSubscriber<BaseJson<BoCardDto>> {
    final QueryViolationsPresenter presenter;
    final Message message;

    QueryViolationsBoCardSubscriber(QueryViolationsPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(@NonNull BaseJson<BoCardDto> data) {
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                // A successful reply with null data sends no message.
                if (CheckUtils.isNotNull(data.getData())) {
                    message.what = 0;
                    message.obj = data.getData();
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                // A refusal only shows the server text and never calls handleMessageToTargetUnrecycle(), so the receiver gets
                // no code.
                message.getTarget().showMessage(data.getMsg());
            }
        }
    }
}
