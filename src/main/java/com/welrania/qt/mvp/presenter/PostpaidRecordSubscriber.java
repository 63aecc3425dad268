/*
 * Fetches the postpaid bill for one parking record and forwards it to the view. On success the
 * returned BoPostpaidDto is stamped with the record code the caller passed in and sent with code
 * 6.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class PostpaidRecordSubscriber extends RxSubscriber<BaseJson<BoPostpaidDto>> {
    final HomeParkCarPresenter presenter;
    final String recordCode;
    final Message message;

    PostpaidRecordSubscriber(HomeParkCarPresenter presenter, RxErrorHandler errorHandler, String recordCode, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.recordCode = recordCode;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<BoPostpaidDto> data) {
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                BoPostpaidDto boPostpaidDto = data.getData();
                // This overwrites any record code the reply held with the one this request was
                // made for.
                boPostpaidDto.setRecordCode(recordCode);
                message.what = 6;
                message.obj = boPostpaidDto;
                message.handleMessageToTargetUnrecycle();
            } else {
                // Server code 510104 is routed to code 104 with the server's text as obj, so the
                // view can handle it apart from other failures, which only show the text.
                if ("510104".equals(data.getCode())) {
                    message.what = 104;
                    message.obj = data.getMsg();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.getTarget().showMessage(data.getMsg());
                    message.handleMessageToTargetUnrecycle();
                }
            }
        }
    }


}
