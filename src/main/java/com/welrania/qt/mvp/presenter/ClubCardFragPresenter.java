package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ClubRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the club card fragment; it only holds the error handler and issues no requests of
 * its own.
 */
public class ClubCardFragPresenter extends BasePresenter<ClubRepository> {
    private RxErrorHandler mErrorHandler;

    public ClubCardFragPresenter(a_2 mAppComponent) {
        super(mAppComponent.h()
                .c(ClubRepository.class));
        this.mErrorHandler = mAppComponent.c();
    }

    @Override
    public void onDestroy() {
        // The handler is dropped after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
