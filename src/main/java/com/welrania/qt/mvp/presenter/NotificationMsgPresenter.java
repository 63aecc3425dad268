package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.NotificationMsgRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NotificationMsgPresenter extends BasePresenter<NotificationMsgRepository> {

    private RxErrorHandler errorHandler;

    public NotificationMsgPresenter(a_2 appComponent) {
        super(appComponent.h().c(NotificationMsgRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
