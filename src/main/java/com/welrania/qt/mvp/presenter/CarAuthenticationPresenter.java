/*
 * Presenter for completing a vehicle's details: it uploads a picture through UserService, submits
 * the vehicle approval through CommonService and asks for camera permission. The approval sends
 * only the file names of the two images, taken from their paths, so the image files themselves
 * travel only through uploadUserPic. Both network calls go through
 * RxTransformers.lifecycleTransformer and report through subscribers bound to the caller's
 * Message.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CarAuthenticationRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.VehicleApprovalReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import java.io.File;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CarAuthenticationPresenter extends BasePresenter<CarAuthenticationRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public CarAuthenticationPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CarAuthenticationRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * No auth header is sent with this request; the file at filePath is wrapped as the part built
     * by HttpUtils.buildFilePart.
     */
    public void uploadUserPic(Message message, String filePath) {
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .upUserPic(HttpUtils.buildFilePart(filePath))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CarAuthUploadSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Any call after onDestroy would hit the null appComponent or errorHandler.
        this.appComponent = null;
    }

    /**
     * 车辆完善接口
     */
    public void submitCarApproval(Message message, String plate, String plateColor, String ownerName, String id_number,
                                  String vehicleCirculation, String environment) {
        VehicleApprovalReq approvalReq = new VehicleApprovalReq();
        approvalReq.setUserId(SpUtils.getString(appComponent.application(), "id"));
        approvalReq.setPlate(plate);
        approvalReq.setPlateColor(plateColor);
        approvalReq.setOwenerName(ownerName);
        approvalReq.setVehNo(id_number);
        // File.getName keeps only the last path segment, so "/sdcard/pics/lic.jpg" is sent as
        // "lic.jpg"; the file itself is not read here.
        approvalReq.setDrivingLic(new File(vehicleCirculation).getName());
        approvalReq.setPanorama(new File(environment).getName());
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .toBindCarPlateApi(
                        HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(approvalReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CarAuthSubmitSubscriber(this, errorHandler, message));
    }

    // 申请权限
    public void requestPermission(final Message message, RxPermissions rxPermissions) {
        // CarAuthPermissionCallback reports the permission outcome through the same Message.
        me.jessyan.art.utils.PermissionUtil.launchCamera(new CarAuthPermissionCallback(this, message), rxPermissions, errorHandler);
    }
}
