/*
 * Keeps a ClubRepository and the shared RxErrorHandler. No request is issued here.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ClubRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClubCouponFragPresenter extends BasePresenter<ClubRepository> {
    private RxErrorHandler mErrorHandler;

    public ClubCouponFragPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager()
                .createRepository(ClubRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler is cleared, because the repository passed to the base class is cleaned
        // up by super.onDestroy().
        this.mErrorHandler = null;
    }
}
