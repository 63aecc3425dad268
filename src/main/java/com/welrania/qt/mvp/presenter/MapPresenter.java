/*
 * Feeds the map screen with nearby parking data and handles location permission. Each query takes
 * a LatLng center and sends longitude then latitude as decimal strings with the auth header. The
 * reply goes to that query's own subscriber, which reports through the caller's Message. The two
 * nearby queries are bound to the lifecycle, while recommendations use the retry transformer.
 * Location permission results arrive later through MapPermissionCallback.
 */
package com.welrania.qt.mvp.presenter;

import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.MapRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.ui.utils.HttpUtils;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MapPresenter extends BasePresenter<MapRepository> {
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public MapPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MapRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    public void loadParkingNearby(Message message, LatLng center){

        // 转换结果未被使用，请求仍使用原始坐标
        NavigationUtil.BD09ToGCJ02(center);
        // Longitude is passed before latitude. For example, a center at latitude 31.45 and
        // longitude 121.10 is sent as "121.1" and "31.45", because concatenating a double uses its
        // shortest decimal form.
        appComponent
            .repositoryManager()
                .createRetrofitService(CommonService.class)
                .getNearByParkLotList(HttpUtils.buildAuthHeader(appComponent.application()) , center.longitude + "" , center.latitude + "")
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new MapBerthRefreshSubscriber(this, errorHandler,message));

    }

    public void loadRoadParkingNearby(Message message, LatLng center) {
        // Takes the same parameters as loadParkingNearby but calls getNearByParkList, hands the
        // reply to MapBerthListSubscriber, and has no coordinate conversion call.
        appComponent
                .repositoryManager()
                .createRetrofitService(CommonService.class)
                .getNearByParkList(HttpUtils.buildAuthHeader(appComponent.application()) , center.longitude + "" , center.latitude + "")
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new MapBerthListSubscriber(this,errorHandler,message));
    }

    public void fetchRecommendations(Message message , LatLng center){
        appComponent
                .repositoryManager()
                .createRetrofitService(CommonService.class)
                .getRecommendRequest(HttpUtils.buildAuthHeader(appComponent.application()) , center.longitude + "" , center.latitude + "")
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new MapParkLotSubscriber(this,errorHandler,message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    public void requestLocationPermission(final Message message, RxPermissions rxPermissions) {
        // The result is reported later through MapPermissionCallback bound to this message. It
        // needs errorHandler, so it must run before onDestroy.
        PermissionUtil.requestLocation(new MapPermissionCallback(this, message), rxPermissions, errorHandler);
    }
}
