/*
 * Maps a boolean server reply for CommonPresenter onto view codes. On success, a true payload
 * sends 1 and a false payload sends 3. A failed reply shows the server text and sends the failure
 * code together with the server's code.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class BooleanCodeErrorSubscriber extends RxSubscriber<BaseJson<Boolean>> {
    final CommonPresenter presenter;
    final Message message;

    BooleanCodeErrorSubscriber(CommonPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);

        this.presenter = presenter;
        this.message = message;
    }

    @Override public void onResponse(@NonNull BaseJson<Boolean> result) {
        // A null reply dispatches nothing and shows nothing.
        if (CheckUtils.isNotNull(result)) {
            if (result.isSuccess()) {
                // The Boolean payload is unboxed to choose the code. For example, success with
                // data false sends 3, and obj keeps whatever it held before.
                if (result.getData()) {
                    message.what = 1;
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 3;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 10089;//失败时携带服务端返回的code
                message.obj = result.getCode();
                message.getTarget().showMessage(result.getMsg());
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
