/*
 * Turns the server's answer on whether an SMS verification code is correct into message code 4 for
 * correct or 5 for anything else. It serves CommonPresenter.checkUserCode.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.req.CheckMsgCodeDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class CheckMsgCodeSubscriber extends RxSubscriber<BaseJson<CheckMsgCodeDto>> {
    final Message message;
    final CommonPresenter presenter;
    CheckMsgCodeSubscriber(CommonPresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(@NonNull  BaseJson<CheckMsgCodeDto> baseJson) {

        // A null body sends neither code.
        if(!CheckUtils.isNotNull(baseJson))return;
        if(baseJson.isSuccess()){
            CheckMsgCodeDto checkMsgCodeDto = baseJson.getData();
            if(CheckUtils.isNotNull(checkMsgCodeDto)){
                // Only the exact string "1" counts as correct. Example: isCorrent "1" gives
                // what=4, while "0", "true" or null gives what=5.
                if("1".equals(baseJson.getData().getIsCorrent())){
                    message.what = 4;
                    message.handleMessageToTargetUnrecycle();
                }else{
                    message.what = 5;
                    message.handleMessageToTargetUnrecycle();
                }
            }else{
                // A successful reply with no data is treated like a wrong code.
                message.what = 5;
                message.handleMessageToTargetUnrecycle();
            }
        }
        else{
            //错误信息，显示提示
            message.what = 5;
            // A failed request also ends in code 5 with no text, so the view cannot tell it from a
            // wrong code.
            message.handleMessageToTargetUnrecycle();
        }

    }
}
