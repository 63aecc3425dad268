/*
 * Reports the result of a profile update as one of two codes: 0 when the reply succeeds, and 100
 * when it fails or the stream errors.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class UserNameSubscriber extends RxSubscriber<BaseJson<String>> {
    final UserInfoPresenter presenter;
    final Message message;

    UserNameSubscriber(UserInfoPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(@NonNull BaseJson<String> data) {
        // data is annotated @NonNull and used directly, which relies on RxJava 2 never emitting
        // null items.
        if (data.isSuccess()) {
            message.what = 0;
            message.handleMessageToTargetUnrecycle();
        } else {
            message.what = 100;
            message.handleMessageToTargetUnrecycle();
        }

    }
}
