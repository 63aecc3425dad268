/*
 * Backs the park-car home screen with authorized network calls. Each method builds a Retrofit
 * service from the AppComponent, adds the auth header from HttpUtils, and in most cases adds the
 * user id stored under "id" in SpUtils. It then subscribes a reply subscriber that reports back
 * through the caller's Message. The two list fetches use RxTransformers.retryTransformer, while
 * the three order and payment calls use lifecycleTransformer. Request objects are serialized to a
 * JSON body with the component's Gson. Every method dereferences appComponent, so none may run
 * after onDestroy clears it.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.PayService;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPkinReq;
import com.welrania.qt.mvp.model.entity.payreq.BoPostPaidReq;
import com.welrania.qt.mvp.model.entity.req.PreBoOrderReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomeParkCarPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;
    List<ParkingRecordCacheDto> parkingRecords;

    public HomeParkCarPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
        parkingRecords = new ArrayList<>();
    }

    public void fetchParkingRecords(final Message message){

        // Fetches the parking records for the stored user id and passes the reply to
        // ParkingRecordSubscriber, which reports through message.
        appComponent
                .repositoryManager()
                .createRetrofitService(CommonService.class)
                .getParkingRecordList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(),"id"))
                .compose(RxTransformers.retryTransformer(this,message))
                .subscribe(new ParkingRecordSubscriber(this,errorHandler,message));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    public void fetchCarList(final Message message) {
        // Uses the same header, user id and retry handling as fetchParkingRecords, but calls
        // getCarListMag and passes the reply to HomeParkCarMebVehicleSubscriber.
        appComponent.repositoryManager().createRetrofitService(CommonService.class).getCarListMag(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(),"id"))
                .compose(RxTransformers.retryTransformer(this,message))
                .subscribe(new HomeParkCarMebVehicleSubscriber(this,errorHandler,message));
    }

    public void payPostPaidOrder(Message message, String parkCode, String couponCode) {
        // Both parkCode and couponCode are copied into the BoPkinReq as given. The user id always
        // comes from SpUtils, not from the caller.
        BoPkinReq req = new BoPkinReq();
        req.setUserId(SpUtils.getString(appComponent.application(),"id"));
        req.setRecordCode(parkCode);
        req.setCouponCode(couponCode);
        // The request is serialized by Gson and wrapped as the JSON body. This call uses
        // lifecycleTransformer, not the retry transformer used by the list fetches.
        appComponent
                .repositoryManager()
                .createRetrofitService(PayService.class)
                .createOrderBusinessApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new BoPostpaidSubscriber(this,errorHandler,message));
    }

    public void payLotOrder(Message message, String orderCode) {
        // Like the post-paid payment without a coupon, but the order code goes into the record-code
        // field.
        BoPostPaidReq req = new BoPostPaidReq();
        req.setUserId(SpUtils.getString(appComponent.application(),"id"));
        req.setRecordCode(orderCode);
        // orderCode is both sent in the body and handed to PostpaidRecordSubscriber, so the reply
        // handler receives the same code.
        appComponent
                .repositoryManager()
                .createRetrofitService(PayService.class)
                .createLotOrderBusinessApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new PostpaidRecordSubscriber(this,errorHandler , orderCode , message));
    }

    public void getRoadPreOrder(Message message, PreBoOrderReq req) {
        // The caller builds the PreBoOrderReq, and it is sent exactly as given, with no user id
        // added here, unlike the other two payment calls.
        appComponent.repositoryManager().createRetrofitService(PayService.class).getRoadPreApi(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new ParkCarOrderSubscriber(this,errorHandler,message));
    }
}
