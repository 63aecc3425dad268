/*
 * Reports a wallet payment outcome for SubscribePayPresenter to the view. Success shows a fixed
 * confirmation text and sends code 20. Failure shows the server's text and sends code 21.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class WalletPaySubscriber extends RxSubscriber<BaseJson<String>> {
    final SubscribePayPresenter presenter;
    final Message message;

    WalletPaySubscriber(SubscribePayPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<String> stringBaseJson) {
        // A null reply shows nothing and sends no code.
        if (CheckUtils.isNotNull(stringBaseJson)) {
            // The String payload is never read here; only the success flag and the message text
            // decide what the view gets.
            if (stringBaseJson.isSuccess()) {
                message.getTarget().showMessage("钱包支付成功");
                message.what = 20;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(stringBaseJson.getMsg());
                message.what = 21;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
