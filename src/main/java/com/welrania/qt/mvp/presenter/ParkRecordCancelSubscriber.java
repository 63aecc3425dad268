package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reports a cancel result. Success sets what to 102, distinct from the 101 used for delete. There is
 * no onError override.
 */
class ParkRecordCancelSubscriber extends RxSubscriber<BaseJson<String>> {
    final ParkRecordPresenter presenter;
    final Message message;
    ParkRecordCancelSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                message.what = 102;
                message.handleMessageToTargetUnrecycle();
            } else {
                // On rejection what keeps its previous value. Only the fixed text is passed on before
                // handleMessageToTargetUnrecycle().
                message.getTarget().showMessage("取消业务订单失败");
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
