/*
 * Reports one page of parklot history, carried in an HttpTwoResult rather than BaseJson, to the
 * park record receiver through a caller-supplied Message. onResponse looks only at whether the
 * data list has items and picks the success code from the refresh flag set at construction;
 * onError reports 100. Every path writes the message fields before
 * handleMessageToTargetUnrecycle(), and a null reply dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.ParklotRecordHisPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads one page of parklot history. refresh=true reports what 0 and false reports what 1, both carrying
 * the page in obj. Empty data and errors report 100.
 */
class ParkRecordParklotHistorySubscriber extends RxSubscriber<HttpTwoResult<List<ParklotRecordHisPageDto>>> {
    final ParkRecordPresenter presenter;
    /**
     * Decides only which success code is used. For example, refresh=false with a page of four
     * records dispatches what 1 with those four in obj, and refresh=true dispatches what 0 for the
     * same page.
     */
    final boolean refresh;
    final Message message;
    ParkRecordParklotHistorySubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
        this.message = message;
    }

    @Override
    public void onResponse(final HttpTwoResult<List<ParklotRecordHisPageDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // No success flag is read from the HttpTwoResult; only a non-empty list counts as
            // success, and an empty one gives 100 for both refresh values.
            if (CheckUtils.isNotEmpty(json.getData())) {
                if (refresh) {
                    message.what = 0;
                    // obj is set only on the success branches, so a 100 dispatch carries the
                    // message's previous obj.
                    message.obj = json.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.what = 1;
                    message.obj = json.getData();
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first so the base class handles the throwable before the 100
        // dispatch.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }
}
