/*
 * Turns a coupon list response for a ClubPresenter into a status on the caller's Message and hands
 * that message to its target. Entries are delivered in obj under code 0 when statusFlag is true
 * and code 1 when it is false. An empty list or a failed call yields code 100, and a null response
 * yields no callback.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ClubCouponSubscriber extends RxSubscriber<BaseJson<List<UserCouponDto>>> {

    final ClubPresenter presenter;

    final boolean statusFlag;
    final Message message;

    ClubCouponSubscriber(ClubPresenter presenter, RxErrorHandler errorHandler, boolean statusFlag, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.statusFlag = statusFlag;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // The inherited error handling runs first, and code 100 then tells the view that the load
        // ended without data.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<UserCouponDto>> baseJson) {
        if (CheckUtils.isNotNull(baseJson)) {
            if (CheckUtils.isNotEmpty(baseJson.getData())) {
                if (statusFlag) {
                    message.what = 0;
                    message.obj = baseJson.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 1;
                    message.obj = baseJson.getData();
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

}
