/*
 * Turns the reply to an invoice detail request into a code, plus the detail on success, on a
 * Message that the caller supplies, then dispatches it with handleMessageToTargetUnrecycle().
 * RxSubscriber delivers the reply to onResponse, and each branch sets what before it dispatches,
 * so the receiver reads a complete message. A null reply takes no branch and dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.InvoiceHisDetailDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads one invoice detail. what is 2 with the detail in obj, and 100 otherwise. There is no onError
 * override, so transport errors leave message untouched.
 */
class BillApplyInvoiceDetailSubscriber extends RxSubscriber<BaseJson<InvoiceHisDetailDto>> {
    final BillApplyPresenter presenter;
    final Message message;
    BillApplyInvoiceDetailSubscriber(BillApplyPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<InvoiceHisDetailDto> json) {
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                // A successful reply with null data is reported as 100, the same code as a server
                // rejection, so the receiver cannot tell the two apart.
                if (CheckUtils.isNotNull(json.getData())) {
                    // obj is written only on this branch; on a 100 dispatch it keeps whatever the
                    // message held before, so the receiver should read obj only for what 2.
                    message.what = 2;
                    message.obj = json.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 100;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
