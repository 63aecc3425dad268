package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reports a delete result. Success sets what to 101. There is no onError override, so transport
 * errors reach only the base class and nothing is set on message.
 */
class ParkRecordDeleteSubscriber extends RxSubscriber<BaseJson<String>> {
    final ParkRecordPresenter presenter;
    final Message message;
    ParkRecordDeleteSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                message.what = 101;
                message.handleMessageToTargetUnrecycle();
            } else {
                // On rejection what keeps whatever value it already had. Only the fixed text is
                // passed on before handleMessageToTargetUnrecycle().
                message.getTarget().showMessage("删除失败");
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
