/*
 * Fetches shared-parking and business-area data and manages reservations of spots. Each request
 * gets CommonService from the repository manager and adds the auth header. It binds the call to
 * this presenter and the given Message through the lifecycle transformer, then subscribes a
 * subscriber specific to that request. Location queries send the map point's longitude before its
 * latitude, as strings. Reserve and cancel send their request objects as Gson JSON bodies. Both
 * fields are nulled in onDestroy, so later calls fail.
 */
package com.welrania.qt.mvp.presenter;

import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.ShareParkRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleCancelReq;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleReserveReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 共享停车列表界面
 */
public class ShareParePresenter extends BasePresenter<ShareParkRepository> {
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public ShareParePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ShareParkRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * The search text goes to the service unchanged; results arrive at ShareParkListSubscriber.
     */
    public void searchSharePark(Message message, String param) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getSearchShareParkList(HttpUtils.buildAuthHeader(appComponent.application()), param)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ShareParkListSubscriber(this, errorHandler, message));
    }

    /**
     * For example, a point at latitude 31.2 and longitude 121.5 is sent as "121.5" then "31.2" via
     * String.valueOf. centerPosition must be non-null.
     */
    public void loadSharePark(Message message, LatLng centerPosition) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getShareParkList(HttpUtils.buildAuthHeader(appComponent.application()), String.valueOf(centerPosition.longitude),
                        String.valueOf(centerPosition.latitude))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ShareParkSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * The caller fills ShareVehicleReserveReq completely, since nothing but the auth header is
     * added here. ReserveSubscriber handles the reply.
     */
    public void subscribePark(Message message, ShareVehicleReserveReq req) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getSubscribePark(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ReserveSubscriber(this, errorHandler, message));
    }

    /**
     * Mirrors subscribePark for cancellation, with CancelReserveSubscriber.
     */
    public void cancelSubscribePark(Message message, ShareVehicleCancelReq req) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getCancelSubscribePark(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CancelReserveSubscriber(this, errorHandler, message));
    }

    /**
     * 获取驻车集合
     */
    public void loadBusinessAreas(Message message, LatLng centerPosition) {
        // Same coordinate order as loadSharePark; results go to ParklotTypeListSubscriber.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getBusinessAreaList(HttpUtils.buildAuthHeader(appComponent.application()), String.valueOf(centerPosition.longitude),
                        String.valueOf(centerPosition.latitude))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParklotTypeListSubscriber(this, errorHandler, message));
    }

    /**
     * 获取驻车場名字
     */
    public void loadBusinessAreaNames(Message message, LatLng centerPosition, String brandCode) {
        // Passes brandCode after the two coordinates; ParkLotTypeSubscriber receives the reply.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getBusinessAreaNameList(HttpUtils.buildAuthHeader(appComponent.application()),
                        String.valueOf(centerPosition.longitude), String.valueOf(centerPosition.latitude), brandCode)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParkLotTypeSubscriber(this, errorHandler, message));
    }

}
