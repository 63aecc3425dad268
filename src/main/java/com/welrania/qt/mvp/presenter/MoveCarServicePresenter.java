/*
 * Wires MoveCarServiceRepository from the AppComponent and keeps the component's error handler; it
 * sends no requests of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.MoveCarServiceRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MoveCarServicePresenter extends BasePresenter<MoveCarServiceRepository> {

    private RxErrorHandler errorHandler;


    public MoveCarServicePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MoveCarServiceRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * The handler reference is released after the base cleanup, so the presenter holds nothing
     * from the component after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
