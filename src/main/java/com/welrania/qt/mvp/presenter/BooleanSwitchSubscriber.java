/*
 * Maps a boolean server reply for CommonPresenter to view codes. A successful true payload sends 1
 * and a successful false sends 3. On failure only the server's message is displayed.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class BooleanSwitchSubscriber extends RxSubscriber<BaseJson<Boolean>> {
    final CommonPresenter presenter;
    final Message message;

    BooleanSwitchSubscriber(CommonPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override public void onResponse(@NonNull BaseJson<Boolean> result) {
        // A null reply produces neither a code nor a text.
        if (CheckUtils.isNotNull(result)) {
            if (result.isSuccess()) {
                if (result.getData()) {
                    message.what = 1;
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 3;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                // This path sets no what and makes no dispatch call, so the view sees only the
                // displayed text.
                message.getTarget().showMessage(result.getMsg());
            }
        }
    }
}
