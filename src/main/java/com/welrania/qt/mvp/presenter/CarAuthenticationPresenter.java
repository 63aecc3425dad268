package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CarAuthenticationRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.VehicleApprovalReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import java.io.File;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uploads pictures and submits vehicle verification for the stored user.
 */
public class CarAuthenticationPresenter extends BasePresenter<CarAuthenticationRepository> {

    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public CarAuthenticationPresenter(a_2 appComponent) {
        super(appComponent.h().c(CarAuthenticationRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }

    public void uploadUserPic(Message message, String filePath) {
        // Unlike the other requests here, the upload sends no auth header.
        appComponent.h().a(UserService.class)
                .upUserPic(HttpUtils.buildFilePart(filePath))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CarAuthUploadSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * 车辆完善接口
     */
    public void submitCarApproval(Message message, String plate, String plateColor, String ownerName, String id_number,
                                  String vehicleCirculation, String environment) {
        VehicleApprovalReq approvalReq = new VehicleApprovalReq();
        approvalReq.setUserId(d_2.b(appComponent.a(), "id"));
        approvalReq.setPlate(plate);
        approvalReq.setPlateColor(plateColor);
        approvalReq.setOwenerName(ownerName);
        // Only the file names are sent, not their paths, so the files must already have been
        // uploaded under those names.
        approvalReq.setDrivingLic(new File(vehicleCirculation).getName());
        approvalReq.setPanorama(new File(environment).getName());
        appComponent.h().a(CommonService.class)
                .toBindCarPlateApi(
                        HttpUtils.buildAuthHeader(appComponent.a()),
                        HttpUtils.buildJsonBody(appComponent.b().a(approvalReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CarAuthSubmitSubscriber(this, errorHandler, message));
    }

    // 申请权限
    public void requestPermission(final Message message, RxPermissions rxPermissions) {
        // The permission result is reported through CarAuthPermissionCallback.
        me.jessyan.art.c.h_2.c(new CarAuthPermissionCallback(this, message), rxPermissions, errorHandler);
    }
}
