/*
 * Builds a SubscribeDetailRepository for BasePresenter and keeps the app's RxErrorHandler until
 * onDestroy clears it. No request methods are defined here.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.SubscribeDetailRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 预订详情
 */
public class SubscribeDetailPresenter extends BasePresenter<SubscribeDetailRepository> {
    private RxErrorHandler errorHandler;

    public SubscribeDetailPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SubscribeDetailRepository.class));
        this.errorHandler=appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before the handler is released.
        super.onDestroy();
        this.errorHandler = null;
    }
}
