/*
 * Passes a user-card list reply to the ClubPresenter's Message, with flag deciding between codes 0
 * and 1 for a non-empty list. No success status is checked; a null or empty data list dispatches
 * 100 without touching obj. A failed call also dispatches 100 after the superclass handles it. A
 * null reply dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.UserCardDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 请求卡列表模拟事务完结器
 */
class ClubUserCardPagedSubscriber extends RxSubscriber<HttpTwoResult<List<UserCardDto>>> {
    /**
     * Chosen once by the caller: true sends results as code 0, false as code 1.
     */
    final boolean flag;
    final Message message;
    final ClubPresenter presenter;

    ClubUserCardPagedSubscriber(ClubPresenter presenter, RxErrorHandler rxErrorHandler, boolean flag, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void onResponse(HttpTwoResult<List<UserCardDto>> result) {
        if (CheckUtils.isNotNull(result)) {
            // The list's emptiness is the only test, so a reply the server marks as refused but
            // that still carries entries would be sent as a result.
            if (CheckUtils.isNotEmpty(result.getData())) {
                // Both branches store the same list in message.obj; only what differs.
                if (flag) {
                    message.what = 0;
                    message.obj = result.getData();
                    message.handleMessageToTargetUnrecycle();

                } else {
                    message.what = 1;
                    message.obj = result.getData();
                    message.handleMessageToTargetUnrecycle();

                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Delegating first lets the RxErrorHandler process the throwable before the target gets
        // 100.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }
}
