/*
 * Receives shared-parking records for a ShareParePresenter request and reports them on the
 * caller's Message. A successful response with entries gives code 0 and the list in obj, and a
 * successful empty one gives code 100. A response the server marks as failed is shown as text on
 * the view instead, and a null response produces no callback.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ShareParkSubscriber extends RxSubscriber<BaseJson<List<ShareParkDto>>> {

    final ShareParePresenter presenter;
    final Message message;

    ShareParkSubscriber(ShareParePresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(BaseJson<List<ShareParkDto>> baseJson) {
        if (CheckUtils.isNotNull(baseJson)) {
            // When the server reports no success, its message text goes to the view through
            // message.getTarget() and no status is set.
            if (baseJson.isSuccess()) {
                // isSuccess is checked before getData is read, so a failed response is never
                // treated as an empty list.
                List<ShareParkDto> shareParkDtoList = baseJson.getData();
                if (CheckUtils.isNotEmpty(shareParkDtoList)) {
                    message.what = 0;
                    message.obj = shareParkDtoList;
                    message.handleMessageToTargetUnrecycle();
                } else {   // 切换到空态
                    message.what = 100;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.getTarget().showMessage(baseJson.getMsg());
            }
        }
    }
}
