/*
 * Presenter for binding a vehicle to the current user. It reads the DEFAULT_PROVINCE_CODE system
 * config value, binds a plate and color, and lists payment records for another vehicle. Each call
 * builds a CommonService from the repository manager, sends the HttpUtils auth header and reports
 * through its own subscriber into the caller's Message. The config and bind calls go through
 * RxTransformers.lifecycleTransformer, while the payment list goes through
 * RxTransformers.retryTransformer.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.VehicleBindReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BindCarPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public BindCarPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * 获取车牌默认省份简称
     */
    public void loadDefaultProvince(Message message) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getSysConfigApi(HttpUtils.buildAuthHeader(appComponent.application()), "DEFAULT_PROVINCE_CODE")
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BindCarDefaultSubscriber(this, errorHandler, message));
    }

    /**
     * The request carries the stored user id plus the plate and color exactly as given, with no
     * format check here.
     */
    public void bindCar(Message message, String plate, String plateColor) {
        VehicleBindReq vehicleBindReq = new VehicleBindReq();
        vehicleBindReq.setUserId(SpUtils.getString(appComponent.application(), "id"));
        vehicleBindReq.setPlate(plate);
        vehicleBindReq.setPlateColor(plateColor);
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .toBindCarApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(vehicleBindReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BindCarSubmitSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Because appComponent is cleared here, no request method may be called after onDestroy.
        this.appComponent = null;
    }

    /**
     * 查询其他车辆的支付记录列表
     */
    public void loadOtherPayments(Message message, String plate, String plateColor) {
        // The stored user id is sent together with the plate and color given by the caller.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getPaymentOthersList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"), plate, plateColor)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new BindCarParkingRecordSubscriber(this, errorHandler, message));
    }
}
