package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateImgReq;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateReq;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateSexReq;
import com.welrania.qt.mvp.ui.utils.RequestUtils;

import java.io.File;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.c.h_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for editing the user profile; every update posts through setUserNameApi with a
 * different request body.
 */
public class UserInfoPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public UserInfoPresenter(a_2 appComponent) {
        super(appComponent.h().c(CommonRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }


    public void requestPermissions(Message msg, RxPermissions rxPermissions) {
        // The result is delivered through PermissionResultCallback codes 4, 5 and 6.
        h_2.c(new PermissionResultCallback(this, msg), rxPermissions, errorHandler);
    }

    /**
     * Sex, avatar and nickname all hit the same setUserNameApi endpoint; only the request type and
     * subscriber differ.
     */
    public void updateSex(Message msg, String sex) {
        MemberUpdateSexReq req = new MemberUpdateSexReq();
        req.setUserId(d_2.b(appComponent.a(), "id"));
        req.setSex(sex);
        appComponent.h().a(UserService.class)
                .setUserNameApi(RequestUtils.header(appComponent.a()), RequestUtils.body(appComponent.b().a(req)))
                .compose(com.welrania.qt.app.utils.RxUtils.applySchedulers(this, msg))
                .subscribe(new UserInfoCheckSubscriber(this, errorHandler, msg));
    }

    public void updateAvatar(Message msg, String avatarUrl) {
        MemberUpdateImgReq req = new MemberUpdateImgReq();
        req.setUserId(d_2.b(appComponent.a(), "id"));
        // Only the file name is sent, e.g. "/sdcard/a/p.jpg" gives "p.jpg"; the file must have
        // been uploaded under that name elsewhere.
        req.setUserPic(new File(avatarUrl).getName());
        appComponent.h().a(UserService.class)
                .setUserNameApi(RequestUtils.header(appComponent.a()), RequestUtils.body(appComponent.b().a(req)))
                .compose(com.welrania.qt.app.utils.RxUtils.applySchedulers(this, msg))
                .subscribe(new UserInfoUpdateSubscriber(this, errorHandler, msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Calling an update after destroy throws NullPointerException since appComponent is gone.
        this.appComponent = null;
    }

    public void updateNickName(Message msg, String nickName) {
        MemberUpdateReq req = new MemberUpdateReq();
        req.setUserId(d_2.b(appComponent.a(), "id"));
        req.setNickName(nickName);
        appComponent.h().a(UserService.class)
                .setUserNameApi(RequestUtils.header(appComponent.a()), RequestUtils.body(appComponent.b().a(req)))
                .compose(com.welrania.qt.app.utils.RxUtils.applySchedulers(this, msg))
                .subscribe(new UserNameSubscriber(this, errorHandler, msg));
    }
}
