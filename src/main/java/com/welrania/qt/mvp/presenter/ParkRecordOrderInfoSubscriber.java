/*
 * Delivers one page of order info to the park record receiver by filling a caller-supplied Message
 * and dispatching it with handleMessageToTargetUnrecycle(). onResponse picks 0 or 1 from the
 * refresh flag set at construction when the list has items, and 100 when it is empty. onError also
 * sends 100. The reply's success flag is never consulted, and a null reply dispatches nothing.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 停车流水记录
 * <p>
 */
class ParkRecordOrderInfoSubscriber extends RxSubscriber<BaseJson<List<OrderInfoDto>>> {
    /**
     * Loads one page of order info. refresh=true gives what 0 and false gives what 1, with the page in
     * obj. Empty data and errors give 100.
     */
    final ParkRecordPresenter presenter;
    /**
     * Fixed for the life of the instance. For example, with refresh=true, a reply with five orders
     * dispatches what 0, and with refresh=false the same reply dispatches what 1, each with the
     * five in obj.
     */
    final boolean refresh;
    final Message message;

    ParkRecordOrderInfoSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        // Runs the base class error handling before the receiver gets 100.
        super.onError(t);
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(final BaseJson<List<OrderInfoDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // Empty data is not split by refresh: both settings send 100, so the receiver cannot
            // tell an empty page from an error.
            if (CheckUtils.isNotEmpty(json.getData())) {
                if (refresh) {
                    message.what = 0;
                    // Only the success branches touch obj; on 100 it keeps its previous content.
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
}
