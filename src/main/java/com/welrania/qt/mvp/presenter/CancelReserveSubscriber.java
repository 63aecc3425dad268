/*
 * Receives the reply to a cancel-reservation request made through ShareParePresenter and passes
 * the outcome to the view through the shared Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cancel-reservation result; success and failure both use code 10, so only the text in obj tells
 * them apart.
 */
class CancelReserveSubscriber extends RxSubscriber<BaseJson<String>> {
    /**
     * This Message is filled in and sent once per reply, and its target reads both what and obj.
     */
    final Message message;
    final ShareParePresenter presenter;
    CancelReserveSubscriber(ShareParePresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(BaseJson<String>  stringBaseJson) {

        // A null body ends here, so no message is sent for this reply.
        if(!CheckUtils.isNotNull(stringBaseJson))return;
        if(stringBaseJson.isSuccess()){
            message.what=10;
            message.obj="取消预约成功";
            message.handleMessageToTargetUnrecycle();
        }
        else{
            //错误信息，显示提示
            message.what=10;
            // The server's msg replaces the fixed success text. The view tells the two outcomes
            // apart only by this string.
            message.obj=stringBaseJson.getMsg();
            message.handleMessageToTargetUnrecycle();
        }

    }

}
