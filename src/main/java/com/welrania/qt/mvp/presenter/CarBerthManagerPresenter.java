/*
 * Presenter that gets its repository from the AppComponent's repository manager and holds the
 * error handler until onDestroy sets it to null; it defines no request methods of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.CarBerthManagerRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CarBerthManagerPresenter extends BasePresenter<CarBerthManagerRepository> {

    private RxErrorHandler errorHandler;

    public CarBerthManagerPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CarBerthManagerRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
