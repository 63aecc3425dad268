/*
 * Presenter bound to a ShareParkCarActivityRepository that holds the app's RxErrorHandler from
 * construction until destroy.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ShareParkCarActivityRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HireParkCarPresenter extends BasePresenter<ShareParkCarActivityRepository> {

    private RxErrorHandler errorHandler;

    public HireParkCarPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ShareParkCarActivityRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared only after super.onDestroy has run, so it stays available during
        // the base teardown.
        this.errorHandler = null;
    }

}
