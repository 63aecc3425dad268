/*
 * Reports the result of CommonPresenter.resetLoginPassword: code 1 on success and code 101 on a
 * server failure, with no obj either way.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ResetLoginPwdSubscriber extends RxSubscriber<BaseJson<String>> {
    final Message message;
    final CommonPresenter presenter;
    ResetLoginPwdSubscriber(CommonPresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(@NonNull  BaseJson<String> baseJson) {

        // A null body sends neither code.
        if(!CheckUtils.isNotNull(baseJson))return;
        if(baseJson.isSuccess()){
            message.what=1;
            message.handleMessageToTargetUnrecycle();
        }
        else{
            //错误信息，显示提示
            message.what=101;
            // The server's msg is not passed on, so the view knows only that the reset failed.
            message.handleMessageToTargetUnrecycle();
        }
    }
}
