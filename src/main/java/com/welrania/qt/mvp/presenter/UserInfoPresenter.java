/*
 * Edits the signed-in user's profile and asks for camera permission. updateSex, updateAvatar and
 * updateNickName each send one field plus the user id from SpUtils to the same setUserNameApi
 * endpoint, wrapped in retryTransformer. They differ only in the request class and in the
 * subscriber that reports back. requestPermissions reports 4, 5 or 6 through
 * PermissionResultCallback, and every method must run before onDestroy sets appComponent and
 * errorHandler to null.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateImgReq;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateReq;
import com.welrania.qt.mvp.model.entity.req.MemberUpdateSexReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import java.io.File;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserInfoPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public UserInfoPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        // appComponent is kept because each update needs its application context, its Gson and its
        // repository manager.
        this.appComponent = appComponent;
    }


    public void requestPermissions(Message msg, RxPermissions rxPermissions) {
        // errorHandler is handed to PermissionUtil alongside the callback, and the outcome reaches
        // the view only through the callback's codes.
        PermissionUtil.launchCamera(new PermissionResultCallback(this, msg), rxPermissions, errorHandler);
    }

    public void updateSex(Message msg, String sex) {
        MemberUpdateSexReq req = new MemberUpdateSexReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        // The sex value is sent as the string given, with no mapping done here, and
        // UserInfoCheckSubscriber handles the reply.
        req.setSex(sex);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .setUserNameApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.retryTransformer(this, msg))
                .subscribe(new UserInfoCheckSubscriber(this, errorHandler, msg));
    }

    public void updateAvatar(Message msg, String avatarUrl) {
        MemberUpdateImgReq req = new MemberUpdateImgReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        // Only the file name goes to the server, with its directories stripped:
        // /storage/pics/a.jpg becomes a.jpg.
        req.setUserPic(new File(avatarUrl).getName());
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .setUserNameApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.retryTransformer(this, msg))
                .subscribe(new UserInfoUpdateSubscriber(this, errorHandler, msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    public void updateNickName(Message msg, String nickName) {
        MemberUpdateReq req = new MemberUpdateReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setNickName(nickName);
        // This uses the same endpoint as updateSex and updateAvatar, and only MemberUpdateReq's
        // nickName field differs. UserNameSubscriber sends 0 on success and 100 otherwise.
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .setUserNameApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.retryTransformer(this, msg))
                .subscribe(new UserNameSubscriber(this, errorHandler, msg));
    }
}
