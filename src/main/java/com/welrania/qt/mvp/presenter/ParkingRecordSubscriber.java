/*
 * Loads cached parking records into the presenter's parkingRecords list and reports to the view
 * through the Message. It sends code 2 when records arrive, and code 3 when the list is empty, the
 * reply failed or the stream errored. After any non-null reply, message.obj points at
 * presenter.parkingRecords, so the view always reads that one list.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ParkingRecordSubscriber extends RxSubscriber<BaseJson<List<ParkingRecordCacheDto>>> {
    final HomeParkCarPresenter presenter;
    final Message message;

    ParkingRecordSubscriber(HomeParkCarPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // On a stream error obj is not set, so the view gets code 3 with whatever obj the caller
        // left in the Message.
        super.onError(t);
        message.what = 3;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<ParkingRecordCacheDto>> data) {
        if (CheckUtils.isNotNull(data)) {
            if (data.isSuccess()) {
                List<ParkingRecordCacheDto> list = data.getData();
                if (CheckUtils.isNotEmpty(list)) {
                    // Clear then addAll keeps the same list instance that the view may already
                    // hold from message.obj.
                    presenter.parkingRecords.clear();
                    presenter.parkingRecords.addAll(list);
                    message.what = 2;
                    message.obj = presenter.parkingRecords;
                    message.handleMessageToTargetUnrecycle();
                } else {
                    // An empty reply leaves the old records in the list, so the view still sees
                    // the previous contents alongside code 3.
                    message.what = 3;
                    message.obj = presenter.parkingRecords;
                    message.handleMessageToTargetUnrecycle();
                }
            } else {
                message.what = 3;
                message.obj = presenter.parkingRecords;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
