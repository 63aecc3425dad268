/*
 * Shows nearby parking on a Baidu map inside a fragment: it locates the user once, draws coloured
 * markers for the berths the presenter sends back, and opens an info card for a tapped marker. The
 * first location fix sets startPoint and asks MapPresenter for nearby parking. Results arrive
 * through handleMessage, which replaces berths, removes the previous markers and draws the new
 * ones. Tapping a marker stores its BerthDto as selectedBerth and its position as endPoint, and
 * fills the card; the search, navigation and detail screens all read these two points. Panning the
 * map moves the location pin with the centre and reloads parking after a long move, and the map
 * view's lifecycle is forwarded from the fragment's own callbacks.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.model.entity.ShareParklotShareTimeRuleDto;
import com.welrania.qt.mvp.model.event.RouteEventMsg;
import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.ui.activity.BerthDetailActivity;
import com.welrania.qt.mvp.ui.activity.SearchActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.qt.mvp.ui.widget.map.DrivingRouteOverlay;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.Subscriber;

/**
 * Acts as its own listener for the radio group, the traffic checkbox, map clicks, marker clicks,
 * map status changes and route-plan results; initMap and initData register it with the map, the
 * radio group and the checkbox.
 */
public class MapFragment extends BaseFragment<MapPresenter> implements
        IView, RadioGroup.OnCheckedChangeListener, BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener,
        OnGetRoutePlanResultListener, BaiduMap.OnMapStatusChangeListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.inputEditText)
    TextView inputEditText;
    @BindView(R.id.llySearch)
    LinearLayout llySearch;
    @BindView(R.id.navigation)
    LinearLayout navigation;
    @BindView(R.id.trafficBox)
    CheckBox trafficBox;
    @BindView(R.id.btn01)
    RadioButton btn01;
    @BindView(R.id.btn02)
    RadioButton btn02;
    @BindView(R.id.btn03)
    RadioButton btn03;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.repeatLocation)
    ImageView repeatLocation;
    @BindView(R.id.cardView)
    RelativeLayout cardView;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.imgLabel)
    ImageView imgLabel;
    @BindView(R.id.imgCar)
    ImageView imgCar;
    @BindView(R.id.tvPark)
    TextView tvPark;
    @BindView(R.id.tvEmptyNum)
    TextView tvEmptyNum;

    @BindView(R.id.tvShare)
    TextView tvShare;

    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.llyShare)
    LinearLayout llyShare;

    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.backImg)
    ImageView backImg;

    /**
     * Taken from the map view in initMap; most handlers check it for null first, while
     * moveToPoint, updateLocation and onMapStatusChangeFinish use it directly.
     */
    private BaiduMap baiduMap;
    /**
     * Created and configured in initMap, started only from handleMessage case 4; onDestroy
     * unregisters the listener and stops it.
     */
    private LocationClient locationClient = null;

    /**
     * The berth list last delivered in a case 0 or 1 message; handleMessage replaces the reference
     * instead of copying into it, and both marker builders iterate it.
     */
    List<BerthDto> berths = new ArrayList<>();
    /**
     * Cleared by the first fix, so later periodic fixes never re-centre the map or reload parking.
     */
    private boolean isFirstLocation = true;

    //我的位置
    private LatLng startPoint;
    //终点位置
    private LatLng endPoint;
    /**
     * Overwritten by every location fix in LocationReceiver.
     */
    private double longitude;
    private double latitude;
    /**
     * Pin for the user's position, created by updateLocation on the first fix and re-created at
     * the map centre after each finished map move; its extra info is null, so onMarkerClick skips
     * it.
     */
    private Marker locationMarker;
    /**
     * Berth markers added by addBerthMarker, kept so handleMessage can remove them before drawing
     * the next batch.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Marker currently enlarged to scale 1.4; selectMarker returns the previous one to 1.0.
     */
    private Marker selectedMarker;
    /**
     * Berth behind the last tapped marker, handed to BerthDetailActivity when the card is tapped.
     */
    private BerthDto selectedBerth;
    /**
     * Built in obtainPresenter, cleared in onDetach, and passed to the presenter for the location
     * permission request.
     */
    private RxPermissions rxPermissions;

    /**
     * A single instance, so the same listener object that initMap registers can be unregistered in
     * onDestroy.
     */
    private BDAbstractLocationListener locationListener = new LocationReceiver();

    @Override
    public void showLoading() {
        // Shows the shared loading dialog for this fragment's context; hideLoading closes it.
        ResponseDialog.showLoading(mContext);
    }

    /**
     * 收到路线事件后发起导航
     */
    @Subscriber(tag = "user_route")
    private void updateMapRouteTag(RouteEventMsg msg) {
        // Event bus delivery on tag user_route; the message content is not read, and any non-null
        // message starts navigation to the selected berth.
        if (msg != null) {
            startNavigation();
        }
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.makeText(mContext, message);
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // Clearing the map removes every overlay, berth markers and location pin included, before
        // a route is drawn.
        if (baiduMap != null){
            baiduMap.clear();
        }
        if (baiduMap != null){
            baiduMap.clear();
        }
        // A null result or any error shows the not-found message, but only null or an
        // ambiguous-address error returns early; other errors still close the loading dialog and
        // then draw nothing.
        if (drivingRouteResult == null ||
                drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showMessage("抱歉，未找到结果");
        }
        if (drivingRouteResult == null || drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        ResponseDialog.closeLoading();
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first returned route line is drawn, and zoomToSpan fits the camera to it.
            if (drivingRouteResult.getRouteLines().size() > 0) {
                //获取路径规划数据,(以返回的第一条数据为例)
                DrivingRouteLine mDrivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                //为DrivingRouteOverlay实例设置数据并在地图上绘制
                DrivingRouteOverlay mDrivingRouteOverlay = new DrivingRouteOverlay(baiduMap);
                mDrivingRouteOverlay.setData(drivingRouteResult.getRouteLines().get(0));
                mDrivingRouteOverlay.addToMap();
                mDrivingRouteOverlay.zoomToSpan();
            } else {
                Log.d("route result", "结果数<0");
            }

        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }


    public void startNavigation() {
        // Both ends must exist: startPoint comes from a first fix with positive coordinates in
        // updateLocation, and endPoint from the last tapped berth in showBerthInfo.
        if (startPoint == null) {
            showMessage("起点未设置");
            return;
        }
        if (endPoint == null) {
            showMessage("终点未设置");
            return;
        }

        // Hands both coordinates and fixed labels to NavigationUtil.openRouteMap, which decides
        // how the route is shown.
        NavigationUtil.openRouteMap(mContext, startPoint.latitude, startPoint.longitude, "我的位置", endPoint.latitude, endPoint.longitude, "终点", "停车");

    }

    /**
     * Takes no arguments; all state is built later in initData and in the location callbacks.
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        return fragment;
    }

    @OnClick({R.id.llySearch, R.id.navigation, R.id.repeatLocation, R.id.cardView, R.id.backImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llySearch:
                // Request code 0 is the one onActivityResult checks; the current startPoint, which
                // may still be null before the first fix, goes along as mLatLonPoint.
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("mLatLonPoint", startPoint);
                startActivityForResult(intent, 0);
                break;
            case R.id.navigation:
                // Uses endPoint from the last tapped berth, with an empty name.
                NavigationUtil.startOtherMap(mContext, endPoint, "");
                break;
            case R.id.repeatLocation:
                //重新定位显示
                if (baiduMap != null && baiduMap.getLocationData() != null) {
                    // Recentering uses the last location data given to the map, and does nothing
                    // until updateLocation has run at least once.
                    LatLng location = new LatLng(baiduMap.getLocationData().latitude, baiduMap.getLocationData().longitude);
                    // 设置地图中心点
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(location));
                }
                break;
            case R.id.cardView:
                // The berth extra is added only when a berth has been selected, while both points
                // are passed as they stand.
                Intent intent01 = new Intent(mContext, BerthDetailActivity.class);
                if (CheckUtils.isNotNull(selectedBerth)) {
                    intent01.putExtra("berthDto", selectedBerth);
                }
                intent01.putExtra("mLatLonPoint", startPoint);
                intent01.putExtra("endLatLonPoint", endPoint);
                ArtUtils.startActivity(mContext, intent01);
                break;
            case R.id.backImg:
                // mContext is used as an Activity here, so this closes the host screen.
                if (mContext != null) {
                    mContext.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the search screen's result (request code 0 with RESULT_OK) is handled; lat and lng
        // come back as strings, and parseDouble throws if either is missing or not numeric.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //返回数据(纬度,经度)
            double lat = Double.parseDouble(data.getStringExtra("lat"));
            double lng = Double.parseDouble(data.getStringExtra("lng"));
            LogUtils.debugInfo("搜索返回-------->lat" + lat + "----lng" + lng);
            LatLng gcj02 = new LatLng(lat, lng);
            NavigationUtil.BD09ToGCJ02(gcj02);

            // Centres on the chosen point, then asks for parking around that point rather than
            // around the user.
            moveToPoint(gcj02);

            mPresenter.loadParkingNearby(Message.obtain(this), gcj02);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the info card and animates the camera to the point at zoom 19, closer than the zoom 17
     * used for the first fix; baiduMap must already have been set by initMap.
     */
    private void moveToPoint(LatLng position) {
        setCardVisible(false);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(position).zoom(19);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    public void onDestroy() {
        // Unregisters the same listener instance and stops the client, then destroys the map view,
        // all before super.onDestroy.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the permission helper that obtainPresenter built.
        rxPermissions = null;
    }

    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its own state into the same bundle after the fragment has written
        // its state.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_map, the layout holding the views bound to the fields above.
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Styles the status bar, then builds the map and location client, and only then attaches
        // the traffic checkbox listener.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.chocolate)
                .init();
        mMapView.onSaveInstanceState(savedInstanceState);
        initMap();

        trafficBox.setOnCheckedChangeListener(this);
    }

    private void initMap() {
        // Turns on the map's own location layer, which updateLocation feeds through
        // setMyLocationData.
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapStatusChangeListener(this);
        //定位初始化
        locationClient = new LocationClient(mContext);
        locationClient.registerLocationListener(locationListener);
        initLocationOption();

        //申请权限
        mPresenter.requestLocationPermission(Message.obtain(this), rxPermissions);

        // The radio selection picks which presenter load runs; see onCheckedChanged(RadioGroup,
        // int).
        radioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * 设置定位参数
     */
    private void initLocationOption() {
        // Requests bd09ll coordinates to match the Baidu map, with a fix every 60000 ms (one
        // minute); LocationReceiver records every fix but acts only on the first.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(60000);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤gps仿真结果
        locationClient.setLocOption(option);
    }


    /**
     * 显示路侧停车地点Marker
     */
    private void showRoadMarkers() {

        // Road berths are coloured by free-space count: above 10 green, 6 to 10 yellow, 5 or less
        // red, so "12" gives green, "8" yellow and "5" red. A missing count also gives red, and a
        // lat, lng or count that is not a number makes parseDouble or parseInt throw.
        if (CheckUtils.isNotEmpty(berths)) {
            for (BerthDto berthDto : berths) {
                LatLng latLng = new LatLng(Double.parseDouble(berthDto.getLat()),
                        Double.parseDouble(berthDto.getLng()));

                if (CheckUtils.hasText(berthDto.getBerthEmptyNum())) {
                    int emptyNum = Integer.parseInt(berthDto.getBerthEmptyNum());
                    if (emptyNum > 10) {
                        addBerthMarker(latLng, R.drawable.map_road_green, berthDto);
                    } else if (emptyNum > 5) {
                        addBerthMarker(latLng, R.drawable.map_road_yellow, berthDto);

                    } else {
                        addBerthMarker(latLng, R.drawable.map_road_red, berthDto);
                    }
                } else {
                    addBerthMarker(latLng, R.drawable.map_road_red, berthDto);
                }
            }
        }
        // Runs after every berth has been added, and also when the list is empty.
        onMarkersUpdated();
    }

    /**
     * Drops the berth silently if the map is not ready. The icon is a bitmap of the inflated
     * item_marker_img_small view showing the given drawable, anchored at its centre.
     */
    private void addBerthMarker(LatLng latLng, int drawableId, BerthDto berthDto) {
        if (baiduMap == null) {
            return;
        }
        MarkerOptions option = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marker_img_small, null);
        ImageView ivMarker = view.findViewById(R.id.iv_marker);
        ivMarker.setImageResource(drawableId);
        option.icon(BitmapDescriptorFactory.fromView(view));
        option.position(latLng);
        Marker marker = (Marker) baiduMap.addOverlay(option);
        // The BerthDto is stored under key item, which onMarkerClick reads back to fill the card.
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", berthDto);
        marker.setExtraInfo(bundle);
        // Tracked so that handleMessage can remove it on the next load.
        markers.add(marker);
    }


    /**
     * 显示停车场地点Marker
     */
    private void showBerthMarkers() {

        if (CheckUtils.isNotEmpty(berths)) {
            for (BerthDto berthDto : berths) {
                LatLng latLng = new LatLng(Double.parseDouble(berthDto.getLat()),
                        Double.parseDouble(berthDto.getLng()));

                // Style "1" uses share-park icons with the shared free count, style "0" uses lot
                // icons with the plain free count, and any other style gets no marker.
                if ("1".equals(berthDto.getStyle())) {
                    if (CheckUtils.hasText(berthDto.getShareBerthEmptyNum())) {
                        int emptyNum = Integer.parseInt(berthDto.getShareBerthEmptyNum());
                        if (emptyNum > 10) {
                            // Same thresholds as road markers (above 10, above 5, the rest), but a
                            // berth whose isShare is not "1" is gray at any count; count 12 with
                            // isShare "0" is gray, and with "1" it is green.
                            if ("1".equals(berthDto.getIsShare())) {
                                addBerthMarker(latLng, R.drawable.map_share_park_green, berthDto);
                            } else {
                                addBerthMarker(latLng, R.drawable.map_share_park_gray, berthDto);
                            }

                        } else if (emptyNum > 5) {
                            if ("1".equals(berthDto.getIsShare())) {
                                addBerthMarker(latLng, R.drawable.map_share_park_yellow, berthDto);
                            } else {
                                addBerthMarker(latLng, R.drawable.map_share_park_gray, berthDto);

                            }
                        } else {
                            if ("1".equals(berthDto.getIsShare())) {
                                addBerthMarker(latLng, R.drawable.map_share_park_red, berthDto);
                            } else {
                                addBerthMarker(latLng, R.drawable.map_share_park_gray, berthDto);
                            }

                        }
                    } else {
                        // A missing shared count falls into the lowest band: red if shared, gray
                        // otherwise.
                        if ("1".equals(berthDto.getIsShare())) {
                            addBerthMarker(latLng, R.drawable.map_share_park_red, berthDto);
                        } else {
                            addBerthMarker(latLng, R.drawable.map_share_park_gray, berthDto);
                        }

                    }
                } else if ("0".equals(berthDto.getStyle())) {
                    if (CheckUtils.hasText(berthDto.getBerthEmptyNum())) {
                        int emptyNum = Integer.parseInt(berthDto.getBerthEmptyNum());
                        if (emptyNum > 10) {
                            addBerthMarker(latLng, R.drawable.map_park_green, berthDto);
                        } else if (emptyNum > 5) {
                            addBerthMarker(latLng, R.drawable.map_park_yellow, berthDto);
                        } else {
                            addBerthMarker(latLng, R.drawable.map_park_red, berthDto);
                        }
                    } else {
                        addBerthMarker(latLng, R.drawable.map_park_red, berthDto);
                    }
                }
            }

        }
        onMarkersUpdated();
    }


    private void onMarkersUpdated() {
        //TODO:Markers设置后的处理方法
    }

    @Override
    public void handleMessage(Message message) {
        // Cases 0 and 1 carry a List<BerthDto> in obj; case 0 draws it with road icons, and case 1
        // picks lot icons by style.
        switch (message.what) {
            case 0:
                if (!CheckUtils.isNotEmpty(berths)) {
                    berths.clear();
                }
                // Unchecked cast; the list inside the message becomes the berths reference itself.
                berths = (List<BerthDto>) message.obj;
                //清空原有标注
                if (baiduMap != null && CheckUtils.isNotEmpty(markers)) {
                    for (Overlay marker : markers) {
                        marker.remove();
                    }
                    markers.clear();
                }
                showRoadMarkers();
                break;
            case 1:
                if (!CheckUtils.isNotEmpty(berths)) {
                    berths.clear();
                }
                berths = (List<BerthDto>) message.obj;
                //清空原有标注
                if (baiduMap != null && CheckUtils.isNotEmpty(markers)) {
                    for (Overlay marker : markers) {
                        marker.remove();
                    }
                    markers.clear();
                }
                showBerthMarkers();
                break;
            case 4:
                // 开启定位
                if (baiduMap != null) {
                    // Starts location only once the map exists; the client itself was created in
                    // initMap.
                    locationClient.start();
                }
                break;
            // Case 5 repeats the permission request with the same helper.
            case 5:
                // 权限申请
                mPresenter.requestLocationPermission(Message.obtain(this), rxPermissions);
                break;
            case 6:
                showMessage("请在设置中授与该应用相关操作权限");
                ArtUtils.startActivity(mContext, new Intent(android.provider.Settings.ACTION_SETTINGS));
            case 100:
                // 显示提示信息
                showMessage("附近暂无停车点");
                break;
            default:
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again, parking around startPoint is reloaded; nothing
        // happens before a first fix with positive coordinates.
        if (hidden) {
            LogUtils.debugInfo("onHiddenChanged停车记录MapFragment02---隐藏了-->" + hidden);

        } else {
            LogUtils.debugInfo("onHiddenChanged停车记录MapFragment02---显示了-->" + hidden);
            if (startPoint != null) {
                mPresenter.loadParkingNearby(Message.obtain(this), startPoint);
            }

        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        LogUtils.debugInfo("onMapStatusChangeStart------------->" + reason);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Does nothing until the first fix has created the pin. The distance runs from the pin's
        // previous spot, which after the first move is the last finished centre, to the new
        // centre.
        if (mapStatus != null && locationMarker != null) {
            double distance = DistanceUtil.getDistance(locationMarker.getPosition(), mapStatus.target);
            locationMarker.remove();
            //定位
            MarkerOptions option = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .draggable(false)
                    .animateType(MarkerOptions.MarkerAnimateType.jump);
            //显示定位图标
            option.icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin));
            // The new pin sits at the map centre, and fixedScreenPosition keeps it at that screen
            // point while the map moves.
            option.position(mapStatus.target);
            option.fixedScreenPosition(mapStatus.targetScreen);
            locationMarker = (Marker) baiduMap.addOverlay(option);
            locationMarker.setExtraInfo(null);
            LogUtils.debugInfo("移动距离------------->" + distance);
            // Parking is reloaded around the new centre only after a move of more than 1500
            // metres, so a 900 m pan keeps the current markers and a 2 km pan reloads them. This
            // path uses loadParkingNearby whichever radio button is checked.
            if (distance != -1 && distance > 1500) {
                mPresenter.loadParkingNearby(Message.obtain(this), mapStatus.target);
            }
        }

    }

    @Override
    public MapPresenter obtainPresenter() {
        // initMap hands rxPermissions to the presenter, so it is built here together with the
        // presenter.
        rxPermissions = new RxPermissions(mContext);
        return new MapPresenter(ArtUtils.obtainAppComponentFromContext(mContext));

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checks are reset by hand so that exactly one button stays checked; btn01 calls
        // loadRoadParkingNearby, btn02 calls loadParkingNearby, and btn03 loads nothing. Both
        // loads need startPoint.
        switch (checkedId) {
            case R.id.btn01:
                btn01.setChecked(true);
                btn02.setChecked(false);
                btn03.setChecked(false);
                if (startPoint != null) {
                    mPresenter.loadRoadParkingNearby(Message.obtain(this), startPoint);
                }
                break;
            case R.id.btn02:
                btn02.setChecked(true);
                btn01.setChecked(false);
                btn03.setChecked(false);
                if (startPoint != null) {
                    mPresenter.loadParkingNearby(Message.obtain(this), startPoint);
                }
                break;
            case R.id.btn03:
                btn03.setChecked(true);
                btn01.setChecked(false);
                btn02.setChecked(false);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the traffic checkbox state onto the map's traffic layer.
        if (isChecked) {
            //开启实时路况
            if (baiduMap != null) {
                baiduMap.setTrafficEnabled(true);
            }
        } else {
            if (baiduMap != null) {
                baiduMap.setTrafficEnabled(false);
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        LogUtils.debugInfo("地图点击");
        // A tap on the map hides the berth card.
        setCardVisible(false);

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Ignores taps while there are no berth markers; the location pin carries null extra info,
        // so it never reaches selectMarker.
        if (!CheckUtils.isNotEmpty(markers)) {
            return false;
        }
        if (baiduMap == null) {
            return false;
        }
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            selectedBerth = (BerthDto) bundle.getSerializable("item");
            if (CheckUtils.isNotNull(selectedBerth)) {
                selectMarker(marker);
                showBerthInfo(selectedBerth);
            }
        }
        return false;
    }

    /**
     * Enlarges the tapped marker to 1.4 and returns the previous one to 1.0; tapping the marker
     * that is already selected, compared by id, changes nothing.
     */
    private void selectMarker(Marker marker) {
        if (selectedMarker != null) {
            if (!marker.getId().equals(selectedMarker.getId())) {
                selectedMarker.setScale(1.0f);
                marker.setScale(1.4f);
                selectedMarker = marker;
            }
        } else {
            marker.setScale(1.4f);
            selectedMarker = marker;
        }
    }

    private void setCardVisible(boolean visible) {
        if (visible) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the distance text reloads parking around startPoint, not around the map centre, and
     * does nothing before a first fix with positive coordinates.
     */
    @OnClick(R.id.tvDistance)
    public void onViewClicked() {
        if (startPoint != null) {
            mPresenter.loadParkingNearby(Message.obtain(this), startPoint);
        }
    }

    private void showBerthInfo(BerthDto berthDto) {
        // Sets the navigation target; lat and lng must parse as doubles.
        endPoint = new LatLng(Double.parseDouble(berthDto.getLat()), Double.parseDouble(berthDto.getLng()));
        //显示Marker信息
        if (CheckUtils.hasText(berthDto.getName())) {
            tvName.setText(berthDto.getName());
        }
        if (CheckUtils.hasText(berthDto.getAddress())) {
            tvAddress.setText(berthDto.getAddress());
        }

        // A distance from the berth is shown as given; without one, the text falls back to a
        // SpanUtils span reading 0km, coloured #469FD8.
        if (CheckUtils.hasText(berthDto.getDistance())) {
            tvDistance.setText(berthDto.getDistance());
        } else {
            SpanUtils builder = new SpanUtils();
            builder.append("");
            builder.append("0km");
            //距离设置蓝色
            builder.setForegroundColor(Color.parseColor("#469FD8"));

            tvDistance.setText(builder.create());
        }

        // Loads the lot picture through GlideImageLoader with the application context, or shows
        // the empty-car placeholder.
        if (CheckUtils.hasText(berthDto.getParklotPic())) {
            GlideImageLoader.getInstance().loadUrlImage(mContext.getApplicationContext(), berthDto.getParklotPic(), imgCar);

        } else {
            imgCar.setImageResource(R.drawable.img_car_empty);
        }

        // Style "1" shows the shared free count and the label. When time rules exist, the share
        // row reads 共享时间: followed by each rule's start-end pair and a tab, so rules A to B and C
        // to D give "A-B" tab "C-D" tab.
        if ("1".equals(berthDto.getStyle())) {
            if (CheckUtils.hasText(berthDto.getShareBerthEmptyNum())) {
                tvEmptyNum.setText(berthDto.getShareBerthEmptyNum());
            } else {
                tvEmptyNum.setText("0");
            }
            //共享信息
            List<ShareParklotShareTimeRuleDto> hourRuleDtos = berthDto.getHourRuleDtos();

            if(CheckUtils.isNotEmpty(hourRuleDtos)){
                llyShare.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                builder.append("共享时间:");
                for (ShareParklotShareTimeRuleDto ruleDto : hourRuleDtos) {
                    builder.append(ruleDto.getStartTime());
                    builder.append("-");
                    builder.append(ruleDto.getEndTime());
                    builder.append("\t");
                }

                tvShare.setText(builder.toString());
                if (CheckUtils.hasText(berthDto.getDescription())) {
                    tvRule.setText(berthDto.getDescription());
                }
            }else {
                llyShare.setVisibility(View.GONE);
            }
            imgLabel.setVisibility(View.VISIBLE);

        } else if ("0".equals(berthDto.getStyle())) {
            // Style "0" hides the label and the share row and shows the plain free count; berths
            // of any other style leave these views as the previous berth set them.
            imgLabel.setVisibility(View.GONE);
            llyShare.setVisibility(View.GONE);
            //车位信息
            if (CheckUtils.hasText(berthDto.getBerthEmptyNum())) {
                tvEmptyNum.setText(berthDto.getBerthEmptyNum());
            } else {
                tvEmptyNum.setText("0");
            }

            if (CheckUtils.hasText(berthDto.getDescription())) {
                tvRule.setText(berthDto.getDescription());
            }
        }

        // The card is shown for every selected berth, whatever its style.
        setCardVisible(true);
    }

    /**
     * Receives every periodic fix; each fix updates latitude and longitude, and only the first
     * calls updateLocation.
     */
    private class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && mMapView != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                LogUtils.debugInfo("获取定位位置------>" + location.getCity() + "-latitude->" + latitude + "-longitude->" + longitude);
                if (isFirstLocation) {
                    isFirstLocation = false;
                    updateLocation(baiduMap, location, true);
                }
            }

        }
    }

    /**
     * 刷新定位
     */
    public void updateLocation(BaiduMap baiduMap, BDLocation location, Boolean isStartNavi) {
        // Feeds the fix to the map's location layer, adds the pin once, and when isStartNavi is
        // true centres the camera at zoom 17.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getRadius()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();

        baiduMap.setMyLocationData(locData);

        // The pin is created only here and only once; after that, onMapStatusChangeFinish replaces
        // it.
        if (locationMarker == null) {
            //定位
            MarkerOptions option = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .draggable(false)
                    .animateType(MarkerOptions.MarkerAnimateType.jump);
            //显示定位图标
            option.icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin));
            option.position(new LatLng(location.getLatitude(), location.getLongitude()));
            locationMarker = (Marker) this.baiduMap.addOverlay(option);
            locationMarker.setExtraInfo(null);
        }
        // The only shown caller passes true, from the first fix.
        if (isStartNavi) {
            LatLng lng = new LatLng(location.getLatitude(), location.getLongitude());

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(lng).zoom(17);

            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            // startPoint is set and parking loaded only when both coordinates are positive; a fix
            // at 0,0 or with any non-positive coordinate still centres the map but leaves
            // startPoint null, so search, the radio loads, the reshow reload and navigation stay
            // inactive.
            if (location.getLatitude() > 0 && location.getLongitude() > 0) {
                // 位置信息更新
                LogUtils.debugInfo("onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
                startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                mPresenter.loadParkingNearby(Message.obtain(this), lng);
            }
        }
    }

}
