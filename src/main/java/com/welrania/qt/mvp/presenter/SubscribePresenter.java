/*
 * Sets up its repository and takes the RxErrorHandler from the AppComponent. Beyond that it only
 * drops the handler in onDestroy, after the base presenter's own cleanup.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.SubscribeRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SubscribePresenter extends BasePresenter<SubscribeRepository> {
    private RxErrorHandler errorHandler;


    public SubscribePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SubscribeRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
