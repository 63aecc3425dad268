/*
 * Delivers the ParklotTypeDto list for ShareParePresenter. A successful non-empty list is sent as
 * code 0. An empty one is sent as code 100. A failed reply only shows the server's msg and sends
 * no code.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParklotTypeDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ParklotTypeListSubscriber extends RxSubscriber<BaseJson<List<ParklotTypeDto>>> {
    final Message message;
    final ShareParePresenter presenter;
    ParklotTypeListSubscriber(ShareParePresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(BaseJson<List<ParklotTypeDto>>  baseJson) {

        // A null body neither sends a code nor shows text.
        if(!CheckUtils.isNotNull(baseJson))return;
        if(baseJson.isSuccess()){
            List<ParklotTypeDto> list=baseJson.getData();
            if(CheckUtils.isNotEmpty(list))
            {
                // Code 0 here carries the list in obj; other subscribers use different codes for
                // their data.
                message.what=0;
                message.obj=list;
                message.handleMessageToTargetUnrecycle();
            }else{
                // Empty or missing data on success is reported as 100 with no obj, whereas a
                // server failure sends no code at all.
                message.what=100;
                message.handleMessageToTargetUnrecycle();
            }
        }
        else{
            //错误信息，显示提示
            message.getTarget().showMessage(baseJson.getMsg());
        }

    }
}
