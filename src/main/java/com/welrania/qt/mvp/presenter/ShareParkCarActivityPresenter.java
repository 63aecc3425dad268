package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ShareParkCarActivityRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 共享车位界面
 */
public class ShareParkCarActivityPresenter extends BasePresenter<ShareParkCarActivityRepository> {
    /**
     * Kept only so onDestroy can clear it; this presenter sends no requests.
     */
    private RxErrorHandler errorHandler;

    public ShareParkCarActivityPresenter(a_2 appComponent) {
        // The repository is fetched from the component and handed to the base class, which holds
        // it.
        super(appComponent.h().c(ShareParkCarActivityRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }



}
