/*
 * Creates a ShareParkCarActivityRepository for BasePresenter and holds the app's RxErrorHandler
 * until onDestroy. It issues no requests of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ShareParkCarActivityRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 共享车位界面
 */
public class ShareParkCarActivityPresenter extends BasePresenter<ShareParkCarActivityRepository> {
    private RxErrorHandler errorHandler;

    public ShareParkCarActivityPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ShareParkCarActivityRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first; the handler is then released.
        super.onDestroy();
        this.errorHandler = null;
    }



}
