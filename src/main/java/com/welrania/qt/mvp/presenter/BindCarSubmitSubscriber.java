package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 提交绑车信息
 * <p>
 */
class BindCarSubmitSubscriber extends RxSubscriber<BaseJson<String>> {
    final BindCarPresenter presenter;
    final Message message;

    BindCarSubmitSubscriber(BindCarPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        // json is not null-checked here, unlike most subscribers, so a null response throws at
        // this line.
        if (json.isSuccess()) {
            message.what = 0;
            message.handleMessageToTargetUnrecycle();
        } else {
            // On failure the text goes to getTarget(), what becomes 1, and obj carries the server code instead
            // of data.
            message.getTarget().showMessage(json.getMsg());
            message.what = 1;
            message.obj = json.getCode();
            message.handleMessageToTargetUnrecycle();
        }
    }
}
