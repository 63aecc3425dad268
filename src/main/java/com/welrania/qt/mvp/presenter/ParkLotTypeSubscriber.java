/*
 * Hands the parking-lot type list from a ShareParePresenter request to the view. A list that
 * passes CheckUtils.isNotEmpty goes out as obj with code 1. Otherwise code 101 is sent without
 * setting obj. A failed reply only shows the server's text.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParklotTypeDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ParkLotTypeSubscriber extends RxSubscriber<BaseJson<List<ParklotTypeDto>>> {
    final ShareParePresenter presenter;
    final Message message;

    ParkLotTypeSubscriber(ShareParePresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<List<ParklotTypeDto>> baseMain) {
        // A null wrapper dispatches nothing and shows nothing.
        if (CheckUtils.isNotNull(baseMain)) {
            if (baseMain.isSuccess()) {
                List<ParklotTypeDto> list = baseMain.getData();
                if (CheckUtils.isNotEmpty(list)) {
                    message.what = 1;
                    message.obj = list;
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 101;//无数据
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                // Failure shows the server text without dispatching any code, so neither the
                // code-1 nor the code-101 handling runs.
                message.getTarget().showMessage(baseMain.getMsg());
            }
        }
    }
}
