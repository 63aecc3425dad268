/*
 * Presenter that builds its repository and error handler from the AppComponent and hands camera
 * permission requests to PermissionUtil.launchCamera, where an AddBerthPermissionCallback reports
 * the result through the caller's Message.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.AddBerthRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddBerthPresenter extends BasePresenter<AddBerthRepository> {

    private RxErrorHandler errorHandler;

    public AddBerthPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(AddBerthRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
    }

    // 申请权限
    public void requestPermission(final Message message, RxPermissions rxPermissions) {
        me.jessyan.art.utils.PermissionUtil.launchCamera(new AddBerthPermissionCallback(this, message), rxPermissions, errorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the handler is dropped, requestPermission must not be called after onDestroy.
        this.errorHandler = null;
    }
}
