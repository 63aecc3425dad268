/*
 * Requests camera permission for the report view. requestPermission hands PermissionUtil the
 * RxPermissions instance, the app's error handler and a ReportResultCallback bound to this
 * presenter and the given Message, so the result reaches the view through that message.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.ReportRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReportPresenter extends BasePresenter<ReportRepository> {

    private RxErrorHandler errorHandler;

    public ReportPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ReportRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }


    /**
     * Call only before onDestroy, since the error handler is nulled there.
     */
    public void requestPermission(Message message, RxPermissions rxPermissions) {
        PermissionUtil
                .launchCamera(new ReportResultCallback(this, message), rxPermissions, errorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
