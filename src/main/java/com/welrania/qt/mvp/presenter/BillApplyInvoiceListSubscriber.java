/*
 * Reports the invoice history request to its receiver through a caller-supplied Message.
 * onResponse and onError each set what, and obj on success, and then dispatch the message with
 * handleMessageToTargetUnrecycle(). Rejections, empty lists and transport errors all collapse to
 * the same code, 100.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.InvoiceHisDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the invoice history list. what is 1 with the list in obj on success, and 100 in every failure
 * case, including onError.
 */
class BillApplyInvoiceListSubscriber extends RxSubscriber<BaseJson<List<InvoiceHisDto>>> {
    final BillApplyPresenter presenter;
    final Message message;
    BillApplyInvoiceListSubscriber(BillApplyPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first, so the base class handles the throwable before the receiver
        // sees the 100 dispatch.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<List<InvoiceHisDto>> json) {
        // A null response ends without calling handleMessageToTargetUnrecycle().
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                // A successful reply whose list has no items is reported as 100, so a what 1
                // dispatch always carries at least one entry in obj.
                if (CheckUtils.isNotEmpty(json.getData())) {
                    message.what = 1;
                    // obj is set only here; the 100 branches leave it unchanged.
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
