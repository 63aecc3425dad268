/*
 * Delivers the ShareParkDto list for ShareParePresenter. A successful non-empty list goes out as
 * code 1 with the list in obj. An empty or missing list goes out as code 100. A failure only shows
 * the server's msg.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ShareParkListSubscriber extends RxSubscriber<BaseJson<List<ShareParkDto>>> {
    final Message message;
    final ShareParePresenter presenter;
    ShareParkListSubscriber(ShareParePresenter presenter, RxErrorHandler handlerErors, Message message) {
        super(handlerErors);
        this.presenter=presenter;
        this.message=message;
    }

    @Override
    public void onResponse(BaseJson<List<ShareParkDto>>  baseJson) {

        // A null body neither sends a code nor shows any text.
        if(!CheckUtils.isNotNull(baseJson))return;
        if(baseJson.isSuccess()){
            List<ShareParkDto> list=baseJson.getData();
            if(CheckUtils.isNotEmpty(list))
            {
                message.what=1;
                message.obj=list;
                // The list itself travels in message.obj.
                message.handleMessageToTargetUnrecycle();
            }else{
                // Code 100 for empty data is shared with ParklotTypeListSubscriber, while the data
                // codes differ: 1 here and 0 there.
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
