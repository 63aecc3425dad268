/*
 * Creates NotificationMsgRepository from the AppComponent and keeps the component's error handler;
 * it defines no requests of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.NotificationMsgRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NotificationMsgPresenter extends BasePresenter<NotificationMsgRepository> {

    private RxErrorHandler errorHandler;

    public NotificationMsgPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(NotificationMsgRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The base cleanup runs before the handler reference is dropped, and nothing else is held by
     * this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
