/*
 * Reports the default plate request to the bind car receiver through a caller-supplied Message.
 * Success with data dispatches what 2 with the bean in obj. Any other reply first passes the
 * server text to the target's showMessage and then dispatches what 3. There is no onError override
 * and no null check on json, so onResponse needs a non-null reply, and transport errors dispatch
 * nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.CarDefaultBean;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the default plate. what is 2 with the bean in obj, and 3 on any failure.
 */
class BindCarDefaultSubscriber extends RxSubscriber<BaseJson<CarDefaultBean>> {
    final BindCarPresenter presenter;
    final Message message;

    /**
     * <p>
     * 默认车牌信息
     * <p>
     */
    BindCarDefaultSubscriber(BindCarPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<CarDefaultBean> json) {
        if (json.isSuccess()) {
            if (CheckUtils.isNotNull(json.getData())) {
                message.what = 2;
                message.obj = json.getData();
                message.handleMessageToTargetUnrecycle();
            } else {
                // The server text is shown even though the call reported success. showMessage runs
                // before the dispatch, so the text reaches the view before the receiver handles
                // what 3.
                message.getTarget().showMessage(json.getMsg());
                message.what = 3;
                message.handleMessageToTargetUnrecycle();
            }
        } else {
            message.getTarget().showMessage(json.getMsg());
            message.what = 3;
            message.handleMessageToTargetUnrecycle();
        }
    }
}
