/*
 * Sends a user-card list to the ClubPresenter's Message under a single code, with the list in obj.
 * There is no flag, so every non-empty reply gets the same code. The reply's own status is not
 * read: only whether its data list has entries decides.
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
 * Code 3 carries the card list in message.obj; code 101 means an empty list or an error.
 */
class ClubUserCardSubscriber extends RxSubscriber<HttpTwoResult<List<UserCardDto>>> {
    final ClubPresenter presenter;
    final Message message;

    ClubUserCardSubscriber(ClubPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(HttpTwoResult<List<UserCardDto>> result) {
        if (CheckUtils.isNotNull(result)) {
            // isNotEmpty treats a null list like an empty one, so either gives 101 and obj keeps
            // whatever it held.
            if (CheckUtils.isNotEmpty(result.getData())) {
                message.what = 3;
                message.obj = result.getData();
                message.handleMessageToTargetUnrecycle();

            } else {
                message.what = 101;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass handles the throwable before the dispatch, so error handling runs first.
        super.onError(t);
        message.what = 101;
        message.handleMessageToTargetUnrecycle();
    }
}
