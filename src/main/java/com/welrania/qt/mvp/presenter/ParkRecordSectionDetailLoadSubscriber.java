package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.SectionRecordDetailDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * 路段停车记录明细
 * <p>
 */
class ParkRecordSectionDetailLoadSubscriber extends RxSubscriber<BaseJson<List<SectionRecordDetailDto>>> {
    /**
     * Has the same behaviour as the section detail subscriber. what is 0 with the list in obj, and
     * there is no onError override.
     */
    final ParkRecordPresenter presenter;
    final Message message;

    ParkRecordSectionDetailLoadSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<List<SectionRecordDetailDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // A rejection sets nothing and calls no handleMessageToTargetUnrecycle(). An empty list only passes the text to getTarget().
            if (json.isSuccess()) {
                if (CheckUtils.isNotEmpty(json.getData())) {
                    message.what = 0;
                    message.obj = json.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    message.getTarget().showMessage("没有停车记录详情");
                }
            }
        }
    }
}
