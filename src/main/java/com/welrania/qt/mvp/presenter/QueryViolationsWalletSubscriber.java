/*
 * Reports a wallet payment for the violations screen. Success shows a fixed confirmation text and
 * then dispatches 20. Refusal shows the server's message and then dispatches 21. On both paths the
 * text is shown before the code is sent.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class QueryViolationsWalletSubscriber extends RxSubscriber<BaseJson<String>> {
    final QueryViolationsPresenter presenter;
    final Message message;

    QueryViolationsWalletSubscriber(QueryViolationsPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<String> data) {
        // A null reply shows nothing and sends no code; without an onError override, failures go
        // to the superclass alone.
        if (CheckUtils.isNotNull(data)) {
            // The string payload is ignored; only the success status picks the branch.
            if (data.isSuccess()) {
                message.getTarget().showMessage("钱包支付成功");
                message.what = 20;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(data.getMsg());
                message.what = 21;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

}
