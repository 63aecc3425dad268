/*
 * Reports one page of section history, carried in an HttpTwoResult, to the park record receiver
 * through a caller-supplied Message. onResponse checks only whether the data list has items and
 * chooses between two success codes by the refresh flag set at construction; onError sends 100.
 * Each path fills the message before handleMessageToTargetUnrecycle(), and a null reply dispatches
 * nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads one page of section history. refresh=true reports what 0 and false reports what 1, both with the
 * page in obj. Empty data and errors report 100.
 */
class ParkRecordSectionHistorySubscriber extends RxSubscriber<HttpTwoResult<List<SectionRecordHisPageDto>>> {
    final ParkRecordPresenter presenter;
    /**
     * Affects only the success code. For example, refresh=true with a page of six records
     * dispatches what 0 with the six in obj, and refresh=false dispatches what 1 for the same
     * page.
     */
    final boolean refresh;
    final Message message;
    ParkRecordSectionHistorySubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
        this.message = message;
    }

    @Override
    public void onResponse(final HttpTwoResult<List<SectionRecordHisPageDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // The HttpTwoResult is not asked for any success flag; an empty list yields 100 for
            // either refresh value, matching the error code.
            if (CheckUtils.isNotEmpty(json.getData())) {
                if (refresh) {
                    message.what = 0;
                    // obj changes only on success; on 100 the receiver finds whatever obj held
                    // before.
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
        // The base class handles the throwable before the receiver is sent 100.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }
}
