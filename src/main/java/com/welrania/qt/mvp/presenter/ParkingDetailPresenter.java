/*
 * Builds a presenter around a ParkingDetailRepository obtained from the app component, and holds
 * the component's RxErrorHandler until teardown.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ParkingDetailRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ParkingDetailPresenter extends BasePresenter<ParkingDetailRepository> {

    private RxErrorHandler errorHandler;

    public ParkingDetailPresenter(AppComponent appComponent) {
        // The repository manager creates the repository, which BasePresenter receives as this
        // presenter's model.
        super(appComponent.repositoryManager().createRepository(ParkingDetailRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped only after the base teardown runs.
        this.errorHandler = null;
    }
}
