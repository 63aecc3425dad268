/*
 * Presenter bound to a RecordRepository that only keeps the app's RxErrorHandler between
 * construction and destroy.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.RecordRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HireDetilPresenter extends BasePresenter<RecordRepository> {

    private RxErrorHandler errorHandler;

    public HireDetilPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(RecordRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared after the base teardown, so any later use of it in this presenter
        // would find null.
        this.errorHandler = null;
    }

}
