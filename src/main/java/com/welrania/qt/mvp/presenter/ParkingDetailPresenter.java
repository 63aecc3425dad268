package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.ParkingDetailRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ParkingDetailPresenter extends BasePresenter<ParkingDetailRepository> {

    private RxErrorHandler errorHandler;

    public ParkingDetailPresenter(a_2 appComponent) {
        super(appComponent.h().c(ParkingDetailRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
