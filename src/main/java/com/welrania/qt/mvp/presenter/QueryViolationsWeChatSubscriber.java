/*
 * Reports the WeChat preparation step of a violation payment on the QueryViolationsPresenter's
 * Message, following the same pattern as the AliPay subscriber but with codes 30 and 31. There is
 * no onError override, so a failed call goes only to the superclass.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Code 30 carries the WeChat response in message.obj, even when that data is null; 31 means refusal.
 */
class QueryViolationsWeChatSubscriber extends RxSubscriber<BaseJson<WeChatResponse>> {
    final QueryViolationsPresenter presenter;
    final Message message;

    QueryViolationsWeChatSubscriber(QueryViolationsPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<WeChatResponse> data) {
        if (CheckUtils.isNotNull(data)) {
            // isSuccess alone decides. data.getData() may be null and is still passed on as obj.
            if (data.isSuccess()) {
                message.what = 30;
                message.obj = data.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                //支付预处理失败
                message.getTarget().showMessage(data.getMsg());
                // The server's text is shown before 31 is dispatched, so it is on screen by the
                // time the target handles the code.
                message.what = 31;
                message.handleMessageToTargetUnrecycle();

            }
        }
    }
}
