package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ShareParkCarActivityRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the shared-parking repository and the error handler; it has no request methods of its own.
 */
public class HireParkCarPresenter extends BasePresenter<ShareParkCarActivityRepository> {

    private RxErrorHandler errorHandler;

    public HireParkCarPresenter(a_2 appComponent) {
        super(appComponent.h().c(ShareParkCarActivityRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so this presenter no longer refers to the app-wide error handler.
        this.errorHandler = null;
    }

}
