/*
 * Creates a CarBerthDetilRepository for BasePresenter and keeps the app's RxErrorHandler,
 * releasing it in onDestroy. It defines no request methods of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.CarBerthDetilRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的报表实现
 */
public class ReportFormsPresenter extends BasePresenter<CarBerthDetilRepository> {
    private RxErrorHandler errorHandler;

    public ReportFormsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CarBerthDetilRepository.class));
       this.errorHandler=appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }
}
