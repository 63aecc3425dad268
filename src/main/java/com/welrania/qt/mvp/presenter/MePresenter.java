/*
 * Backs the profile screen. Each request method builds a UserService call with the auth header
 * from HttpUtils and, where the endpoint needs it, the user id saved at login under "id". The call
 * is wrapped with an RxTransformers transformer bound to this presenter and the caller's Message.
 * The reply goes to a dedicated subscriber that reports back through that Message. Reads use
 * retryTransformer, while the sign-in write uses lifecycleTransformer. The component and error
 * handler are kept until onDestroy clears them.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.MeRepository;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.MebSignIntegralReq;
import com.welrania.qt.mvp.ui.utils.CompactDateUtils;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MePresenter extends BasePresenter<MeRepository>
{

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;


    public MePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MeRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * Delegates the phone permission request to PermissionUtil.callPhone; MePermissionCallback
     * receives this presenter and the Message to report the result.
     */
    public void requestPermissionsThen(final Message message, final RxPermissions permissions) {
        PermissionUtil.callPhone(new MePermissionCallback(this, message),permissions,errorHandler);
    }


    /**
     * Balance read for the saved user id, retried through retryTransformer and handled by
     * MeOverageSubscriber.
     */
    public void getOverageTotal2(final Message message) {

        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getOverageTotal(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new MeOverageSubscriber(this,errorHandler,message));
    }

    public void getServiceTelephone2(final Message message) {

        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getServiceTelephone(HttpUtils.buildAuthHeader(appComponent.application()))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MeDataSubscriber(this,errorHandler,message));
    }

    /**
     * The request carries the saved user id and the date string from CompactDateUtils. The app's
     * Gson serialises it into the JSON body.
     */
    public void signIntegral(final Message message) {

        MebSignIntegralReq req = new MebSignIntegralReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setDateTime(CompactDateUtils.getCompactDate());

        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .toUserSignApi(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MeSignIntegralSubscriber(this,errorHandler,message));
    }

    /**
     * Base cleanup runs first, then the references are dropped. Any request method called after
     * this would dereference a null appComponent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * Loads the profile for the saved user id; MeMineSubscriber turns the reply into Message
     * codes.
     */
    public void getMeUserInfo(final Message message) {

        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getMeUserInfoApi(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new MeMineSubscriber(this, errorHandler, message));
    }
}
