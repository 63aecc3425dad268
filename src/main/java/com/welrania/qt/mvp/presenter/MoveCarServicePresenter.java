package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.MoveCarServiceRepository;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MoveCarServicePresenter extends BasePresenter<MoveCarServiceRepository> {

    private RxErrorHandler errorHandler;


    public MoveCarServicePresenter(a_2 appComponent) {
        super(appComponent.h().c(MoveCarServiceRepository.class));
        this.errorHandler = appComponent.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
