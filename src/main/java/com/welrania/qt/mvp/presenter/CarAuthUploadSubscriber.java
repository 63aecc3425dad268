package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 营运资质认证上传
 * <p>
 */
class CarAuthUploadSubscriber extends RxSubscriber<BaseJson<String>> {
    /**
     * Uploads an operating-qualification file. what is 1 on success, and 101 on rejection or error.
     */
    final CarAuthenticationPresenter presenter;
    final Message message;

    CarAuthUploadSubscriber(CarAuthenticationPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        message.what = 101;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<String> json) {
        if (CheckUtils.isNotNull(json)) {
            // Success is judged by isUpFileSuccess, not isSuccess, unlike the other subscribers.
            if (json.isUpFileSuccess()) {
                message.what = 1;
                message.handleMessageToTargetUnrecycle();
            } else {
                message.getTarget().showMessage(json.getMsg());
                message.what = 101;
                message.handleMessageToTargetUnrecycle();
            }
        } else {
            // A null response only passes the text to getTarget(). what is left unchanged and handleMessageToTargetUnrecycle() is never
            // called.
            message.getTarget().showMessage("服务器返回异常");
        }
    }
}
