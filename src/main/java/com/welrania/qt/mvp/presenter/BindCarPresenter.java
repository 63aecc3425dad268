package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.VehicleBindReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Handles the default plate province, binding a car and loading other vehicles' payment records.
 */
public class BindCarPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public BindCarPresenter(a_2 appComponent) {
        super(appComponent.h().c(CommonRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }

    /**
     * 获取车牌默认省份简称
     */
    public void loadDefaultProvince(Message message) {
        // Looks up the "DEFAULT_PROVINCE_CODE" entry in the system configuration.
        appComponent.h().a(CommonService.class)
                .getSysConfigApi(HttpUtils.buildAuthHeader(appComponent.a()), "DEFAULT_PROVINCE_CODE")
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BindCarDefaultSubscriber(this, errorHandler, message));
    }

    public void bindCar(Message message, String plate, String plateColor) {
        // The stored user id is added here, so callers only pass the plate and its colour.
        VehicleBindReq vehicleBindReq = new VehicleBindReq();
        vehicleBindReq.setUserId(d_2.b(appComponent.a(), "id"));
        vehicleBindReq.setPlate(plate);
        vehicleBindReq.setPlateColor(plateColor);
        appComponent.h().a(CommonService.class)
                .toBindCarApi(HttpUtils.buildAuthHeader(appComponent.a()), HttpUtils.buildJsonBody(appComponent.b().a(vehicleBindReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BindCarSubmitSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * 查询其他车辆的支付记录列表
     */
    public void loadOtherPayments(Message message, String plate, String plateColor) {
        // Retried on failure, unlike bindCar, which is a write.
        appComponent.h().a(CommonService.class)
                .getPaymentOthersList(HttpUtils.buildAuthHeader(appComponent.a()), d_2.b(appComponent.a(), "id"), plate, plateColor)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new BindCarParkingRecordSubscriber(this, errorHandler, message));
    }
}
