package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.MeRepository;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.MebSignIntegralReq;
import com.welrania.qt.mvp.ui.utils.CompactDateUtils;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.c.h_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MePresenter extends BasePresenter<MeRepository>
{

    private RxErrorHandler errorHandler;
    private a_2 appComponent;


    public MePresenter(a_2 appComponent) {
        super(appComponent.h().c(MeRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }

    public void requestPermissionsThen(final Message message, final RxPermissions permissions) {
        h_2.a(new MePermissionCallback(this, message),permissions,errorHandler);
    }


    public void getOverageTotal2(final Message message) {

        appComponent.h().a(UserService.class)
                .getOverageTotal(HttpUtils.buildAuthHeader(appComponent.a()),d_2.b(appComponent.a(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new MeOverageSubscriber(this,errorHandler,message));
    }

    public void getServiceTelephone2(final Message message) {

        appComponent.h().a(UserService.class)
                .getServiceTelephone(HttpUtils.buildAuthHeader(appComponent.a()))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MeDataSubscriber(this,errorHandler,message));
    }

    public void signIntegral(final Message message) {

        MebSignIntegralReq req = new MebSignIntegralReq();
        req.setUserId(d_2.b(appComponent.a(), "id"));
        req.setDateTime(CompactDateUtils.getCompactDate());

        appComponent.h().a(UserService.class)
                .toUserSignApi(HttpUtils.buildAuthHeader(appComponent.a()),HttpUtils.buildJsonBody(appComponent.b().a(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MeSignIntegralSubscriber(this,errorHandler,message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    public void getMeUserInfo(final Message message) {

        appComponent.h().a(UserService.class)
                .getMeUserInfoApi(HttpUtils.buildAuthHeader(appComponent.a()),d_2.b(appComponent.a(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new MeMineSubscriber(this, errorHandler, message));
    }
}
