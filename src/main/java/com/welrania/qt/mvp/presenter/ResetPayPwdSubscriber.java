/*
 * Reports the result of CommonPresenter.resetPayPassword. Success sends code 0 with no obj, and a
 * failure sends no code.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ResetPayPwdSubscriber extends RxSubscriber<BaseJson<String>> {
    final Message message;
    final CommonPresenter presenter;
    ResetPayPwdSubscriber(CommonPresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(@NonNull  BaseJson<String> baseJson) {

        // A null body neither sends a code nor shows any text.
        if(!CheckUtils.isNotNull(baseJson))return;
        // A failed response shows the server's message.
        if(baseJson.isSuccess()){
            message.what=0;
            message.handleMessageToTargetUnrecycle();
        }else{
            // On this path the view gets only text and no code.
            message.getTarget().showMessage(baseJson.getMsg());
        }
    }
}
