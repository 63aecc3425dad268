/*
 * Receives complaint records for a RecordPresenter request and reports them on the caller's
 * Message, choosing the success code as the class comment describes. An empty list or a failed
 * call yields 100 with no data in obj.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ComplainDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * statusFlag picks the success code: 0 when true, 1 when false, both with the list in obj.
 */
class ComplainListSubscriber extends RxSubscriber<BaseJson<List<ComplainDto>>> {

    final RecordPresenter presenter;

    final boolean statusFlag;
    final Message message;

    ComplainListSubscriber(RecordPresenter presenter, RxErrorHandler errorHandler, boolean statusFlag, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.statusFlag = statusFlag;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // A failure and an empty result share code 100, so the view cannot tell them apart from
        // what alone.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<ComplainDto>> baseJson) {
        // A null response sets no code and hands nothing to the target.
        if (CheckUtils.isNotNull(baseJson)) {
            if (CheckUtils.isNotEmpty(baseJson.getData())) {
                // With two complaints and statusFlag false, the view gets what 1 and that two-item
                // list.
                if (statusFlag) {
                    message.what = 0;
                    message.obj = baseJson.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 1;
                    message.obj = baseJson.getData();
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

}
