/*
 * Hands an order-list reply for ParkRecordPresenter back through its Message. No success flag is
 * checked: a reply counts only if its data list is non-empty, and that list becomes obj. A null
 * reply dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.OrderDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 请求订单模拟事务完结器
 */
class ParkRecordOrderSubscriber extends RxSubscriber<BaseJson<List<OrderDto>>> {
    /**
     * Code 0 carries a non-empty order list in message.obj; code 100 means failure or an empty list.
     */
    final ParkRecordPresenter presenter;
    /**
     * The same Message instance is used on every path; what and obj are overwritten in place
     * before each dispatch.
     */
    final Message message;

    ParkRecordOrderSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError comes before the dispatch, so the error handler sees the throwable first.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<OrderDto>> data) {
        if (CheckUtils.isNotNull(data)) {
            // Example: data holding two orders sends what 0 with that list; data holding zero
            // orders, or null data, sends 100 with obj unchanged.
            if (CheckUtils.isNotEmpty(data.getData())) {
                message.what = 0;
                message.obj = data.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
