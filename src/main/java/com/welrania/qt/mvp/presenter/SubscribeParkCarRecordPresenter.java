/*
 * Uses a RecordRepository for the past shared-spot orders screen and keeps the app's
 * RxErrorHandler, which onDestroy clears. It has no request methods.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.RecordRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 往期共享车位订单界面
 */
public class SubscribeParkCarRecordPresenter extends BasePresenter<RecordRepository> {
    private RxErrorHandler errorHandler;

    public SubscribeParkCarRecordPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(RecordRepository.class));
        this.errorHandler=appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        // Parent teardown precedes releasing the handler.
        super.onDestroy();
        this.errorHandler = null;
    }
}
