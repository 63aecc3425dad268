/*
 * Handles the unpaged overdue-coupon reply for ClubPresenter.loadOverdueCoupons. A non-empty
 * coupon list goes to the view as code 3 with the list in obj. An empty list and a request error
 * both send code 101.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class CouponOverdueSubscriber extends RxSubscriber<BaseJson<List<UserCouponDto>>> {
    final Message message;
    final ClubPresenter presenter;
    CouponOverdueSubscriber(ClubPresenter presenter,RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter = presenter;
        this.message = message;
    }
    @Override
    public void onError(Throwable t) {
        // The base handler runs first, and then code 101 is sent, so a request failure reaches the
        // view the same way as empty data.
        super.onError(t);
        message.what = 101;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<UserCouponDto>>  responsebase) {

        // A null body returns without calling message.handleMessageToTargetUnrecycle(), so the view gets no reply.
        if(!CheckUtils.isNotNull(responsebase))return;
        // isSuccess is not checked here, so any body with a non-empty data list counts as a
        // result.
        if(CheckUtils.isNotEmpty(responsebase.getData())){
            message.what = 3;
            message.obj = responsebase.getData();
            message.handleMessageToTargetUnrecycle();
        }else{
            message.what = 101;
            message.handleMessageToTargetUnrecycle();
        }

    }
}
