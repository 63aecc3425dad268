/*
 * Issues the vehicle requests for the car manager: it fetches the user's car list and unbinds one
 * plate. Both calls build CommonService through the AppComponent's repository manager. They add an
 * auth header from HttpUtils and read the user id stored under key "id" by SpUtils. Each hands the
 * reply to a subscriber that answers through the caller's Message. The AppComponent and error
 * handler are held from construction until onDestroy clears them.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CarManagerRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.VehicleUnbindReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CarManagerPresenter extends BasePresenter<CarManagerRepository> {
    /**
     * This handler is given to every subscriber created here, so request errors go through the
     * app's shared RxErrorHandler.
     */
    private RxErrorHandler mErrorHandler;
    private AppComponent mAppComponent;

    public CarManagerPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager()
                .createRepository(CarManagerRepository.class));
        this.mErrorHandler = mAppComponent.rxErrorHandler();
        this.mAppComponent = mAppComponent;
    }

    /**
     * 获取车辆信息
     * @param message The message.
     */
    public void getCarList(Message message) {

        // The car list call composes retryTransformer, while unbindCar composes
        // lifecycleTransformer. CarManagerVehicleSubscriber handles this reply.
        mAppComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getCarListMag(HttpUtils.buildAuthHeader(mAppComponent.application()), SpUtils.getString(mAppComponent.application(),"id"))
                .compose(RxTransformers.retryTransformer(this,message))
                .subscribe(new CarManagerVehicleSubscriber(this, mErrorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each request method dereferences mAppComponent directly, so none may be called after
        // this.
        this.mErrorHandler = null;
        this.mAppComponent = null;
    }

    /**
     * 解绑车辆
     * @param message The message.
     * @param plate 车牌号码
     * @param plateColor 车牌颜色
     */
    public void unbindCar(Message message, String plate, String plateColor){
        // The body is the Gson JSON of this VehicleUnbindReq, sent with the auth header. The user
        // id comes from stored preferences, not from the caller.
        VehicleUnbindReq req = new VehicleUnbindReq();
        req.setUserId(SpUtils.getString(mAppComponent.application(),"id"));
        req.setPlate(plate);
        req.setPlateColor(plateColor);

        mAppComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .unBindCarRequest(HttpUtils.buildAuthHeader(mAppComponent.application()),HttpUtils.buildJsonBody(mAppComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new CarManagerStringSubscriber(this, mErrorHandler, message));
    }
}
