package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.CarBerthManagerRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no actions of its own; it holds the error handler only to release it.
 */
public class CarBerthManagerPresenter extends BasePresenter<CarBerthManagerRepository> {

    private RxErrorHandler errorHandler;

    public CarBerthManagerPresenter(a_2 appComponent) {
        super(appComponent.h().c(CarBerthManagerRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the parent's teardown has run.
        this.errorHandler = null;
    }

}
