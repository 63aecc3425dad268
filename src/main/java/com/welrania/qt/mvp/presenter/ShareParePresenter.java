package com.welrania.qt.mvp.presenter;

import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.ShareParkRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleCancelReq;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleReserveReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 共享停车列表界面
 */
public class ShareParePresenter extends BasePresenter<ShareParkRepository> {
    /**
     * Both fields are set in the constructor and cleared in onDestroy. Every request needs
     * appComponent, so none may run after teardown.
     */
    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public ShareParePresenter(a_2 appComponent) {
        super(appComponent.h().c(ShareParkRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }

    /**
     * The search text is sent as given; an empty or null value goes to the server unchanged.
     */
    public void searchSharePark(Message message, String param) {
        appComponent.h().a(CommonService.class)
                .getSearchShareParkList(HttpUtils.buildAuthHeader(appComponent.a()), param)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ShareParkListSubscriber(this, errorHandler, message));
    }

    /**
     * Coordinates go longitude first, then latitude, as plain double strings. For example, a point
     * at 39.9 N, 116.4 E is sent as "116.4" then "39.9".
     */
    public void loadSharePark(Message message, LatLng centerPosition) {
        appComponent.h().a(CommonService.class)
                .getShareParkList(HttpUtils.buildAuthHeader(appComponent.a()), String.valueOf(centerPosition.longitude),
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
     * The request object is built by the caller and sent as a JSON body without changes.
     */
    public void subscribePark(Message message, ShareVehicleReserveReq req) {
        appComponent.h().a(CommonService.class)
                .getSubscribePark(HttpUtils.buildAuthHeader(appComponent.a()),
                        HttpUtils.buildJsonBody(appComponent.b().a(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ReserveSubscriber(this, errorHandler, message));
    }

    /**
     * The cancel reply goes to its own subscriber, so the view can tell it apart from a reserve
     * reply.
     */
    public void cancelSubscribePark(Message message, ShareVehicleCancelReq req) {
        appComponent.h().a(CommonService.class)
                .getCancelSubscribePark(HttpUtils.buildAuthHeader(appComponent.a()),
                        HttpUtils.buildJsonBody(appComponent.b().a(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CancelReserveSubscriber(this, errorHandler, message));
    }

    /**
     * 获取驻车集合
     */
    public void loadBusinessAreas(Message message, LatLng centerPosition) {
        // The argument order is the same as loadSharePark, longitude before latitude. The two
        // results go to different subscribers.
        appComponent.h().a(CommonService.class)
                .getBusinessAreaList(HttpUtils.buildAuthHeader(appComponent.a()), String.valueOf(centerPosition.longitude),
                        String.valueOf(centerPosition.latitude))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParklotTypeListSubscriber(this, errorHandler, message));
    }

    /**
     * 获取驻车場名字
     */
    public void loadBusinessAreaNames(Message message, LatLng centerPosition, String brandCode) {
        // brandCode filters the names by brand and is sent as given. A null centerPosition throws
        // before the request starts.
        appComponent.h().a(CommonService.class)
                .getBusinessAreaNameList(HttpUtils.buildAuthHeader(appComponent.a()),
                        String.valueOf(centerPosition.longitude), String.valueOf(centerPosition.latitude), brandCode)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParkLotTypeSubscriber(this, errorHandler, message));
    }

}
