/*
 * Holds a ClubRepository and the app's RxErrorHandler but defines no request methods of its own.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ClubRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClubCardFragPresenter extends BasePresenter<ClubRepository> {
    private RxErrorHandler mErrorHandler;

    public ClubCardFragPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager()
                .createRepository(ClubRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the handler reference kept since construction.
        this.mErrorHandler = null;
    }
}
