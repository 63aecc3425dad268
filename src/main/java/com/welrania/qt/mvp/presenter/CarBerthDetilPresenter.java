/*
 * Presenter that only obtains its repository from the AppComponent's repository manager and keeps
 * the error handler until onDestroy clears it; it starts no requests of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.CarBerthDetilRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CarBerthDetilPresenter extends BasePresenter<CarBerthDetilRepository> {

    private RxErrorHandler errorHandler;

    public CarBerthDetilPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CarBerthDetilRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
