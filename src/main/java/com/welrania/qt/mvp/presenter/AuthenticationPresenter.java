/*
 * Presenter for the user's identity check: it loads the current authentication record, submits a
 * new one and asks for camera permission. Both network calls build a CommonService from the
 * repository manager, attach the HttpUtils auth header and go through
 * RxTransformers.lifecycleTransformer. Each then reports through a subscriber bound to the
 * caller's Message. The user id comes from the "id" preference key rather than from the caller,
 * and both network calls depend on appComponent, which onDestroy sets to null.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.AuthenticationApprovalReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AuthenticationPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public AuthenticationPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * Only the stored user id is sent, and the answer reaches the view through
     * AuthenticationInfoSubscriber.
     */
    public void loadAuthentication(Message message) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getAuthentication(HttpUtils.buildAuthHeader(appComponent.application()),
                                   SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new AuthenticationInfoSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * The request is filled with the stored user id, with userName as the real name and id_number
     * as the id number, and is then sent to insertAuthenticationPay.
     */
    public void submitAuthentication(Message message, String userName, int id_status, String nation, String id_number, String mphone,
                                     String ephone) {
        AuthenticationApprovalReq authenticationApprovalReq = new AuthenticationApprovalReq();
        authenticationApprovalReq.setUserId(SpUtils.getString(appComponent.application(), "id"));
        authenticationApprovalReq.setRealName(userName);
        authenticationApprovalReq.setIdNum(id_number);
        // The request object is turned into JSON by appComponent.gson() before it is wrapped in the
        // body.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .insertAuthenticationPay(
                        HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(authenticationApprovalReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new AuthenticationApprovalSubscriber(this, errorHandler, message));
    }

    // 申请权限
    public void requestPermission(final Message message, RxPermissions rxPermissions) {
        // The outcome of the camera permission request reaches the caller through
        // AuthenticationPermissionCallback and the same Message.
        me.jessyan.art.utils.PermissionUtil.launchCamera(new AuthenticationPermissionCallback(this, message), rxPermissions, errorHandler);
    }
}
