/*
 * Holds a ClubCardRepository and the RxErrorHandler taken from the AppComponent. It starts no
 * requests.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ClubCardRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClubCardListPresenter extends BasePresenter<ClubCardRepository> {
    private RxErrorHandler mErrorHandler;

    public ClubCardListPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager()
                .createRepository(ClubCardRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the handler after super.onDestroy() leaves no reference to it in this
        // presenter.
        this.mErrorHandler = null;
    }
}
