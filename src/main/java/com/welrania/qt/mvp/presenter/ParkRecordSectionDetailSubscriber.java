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
class ParkRecordSectionDetailSubscriber extends RxSubscriber<BaseJson<List<SectionRecordDetailDto>>> {
    /**
     * Loads section record details. what is 0 with the list in obj. There is no onError override.
     */
    final ParkRecordPresenter presenter;
    final Message message;

    ParkRecordSectionDetailSubscriber(ParkRecordPresenter presenter, RxErrorHandler rxErrorHandler, Message message) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void onResponse(final BaseJson<List<SectionRecordDetailDto>> json) {
        if (CheckUtils.isNotNull(json)) {
            // A rejected response sets nothing and never calls handleMessageToTargetUnrecycle().
            if (json.isSuccess()) {
                if (CheckUtils.isNotEmpty(json.getData())) {
                    message.what = 0;
                    message.obj = json.getData();
                    message.handleMessageToTargetUnrecycle();
                } else {
                    // An empty list passes the text to getTarget() but neither sets what nor calls handleMessageToTargetUnrecycle().
                    message.getTarget().showMessage("没有停车记录详情");
                }
            }
        }
    }
}
