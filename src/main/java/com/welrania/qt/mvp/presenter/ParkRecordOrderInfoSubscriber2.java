package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * List<OrderInfoDto>请求订单模拟事务完结器
 */
class ParkRecordOrderInfoSubscriber2 extends RxSubscriber<BaseJson<List<OrderInfoDto>>> {
    /**
     * 为真时结果以 0 发出，否则以 1 发出
     */
    final boolean flag;
    /**
     * A null response body sends nothing at all, so a caller waiting on handleMessageToTargetUnrecycle() gets no reply in that
     * case.
     */
    final ParkRecordPresenter presenter;
    final Message message;

    ParkRecordOrderInfoSubscriber2(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler,boolean flag, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
       super.onError(t);
        // Failures reuse the same code 100 as an empty list, so the receiver cannot tell them
        // apart.
        message.what = 100;
        message.handleMessageToTargetUnrecycle();
    }

    @Override
    public void onResponse(BaseJson<List<OrderInfoDto>> data) {
        if (CheckUtils.isNotNull(data)) {
            if (CheckUtils.isNotEmpty(data.getData())) {
                // The list goes in message.obj for both codes; only the code in what differs.
                if (flag) {
                    message.what = 0;
                    message.obj = data.getData();
                    message.handleMessageToTargetUnrecycle();

                } else {
                    message.what = 1;
                    message.obj = data.getData();
                    message.handleMessageToTargetUnrecycle();

                }
            } else {
                message.what = 100;
                message.handleMessageToTargetUnrecycle();
            }
        }
    }
}
