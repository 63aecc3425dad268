package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 营运资质认证提交出发器
 * <p>
 */
class CarAuthSubmitSubscriber extends RxSubscriber<BaseJson<String>> {
    /**
     * Submits operating-qualification data. what is 0 on success and 100 on rejection. There is no
     * onError override, so transport errors set nothing.
     */
    final CarAuthenticationPresenter presenter;
    final Message message;

    CarAuthSubmitSubscriber(CarAuthenticationPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        // A null response never calls handleMessageToTargetUnrecycle().
        if (CheckUtils.isNotNull(json)) {
            if (json.isSuccess()) {
                message.what = 0;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(json.getMsg());
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
