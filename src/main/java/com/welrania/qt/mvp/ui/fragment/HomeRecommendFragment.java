/*
 * Recommends a parking lot near the user's current location and opens navigation to it on tap.
 * initData asks the presenter for location permission, and the presenter answers with code 4, 5 or
 * 6. Once permission is granted, the current position is sent to the presenter, which replies with
 * code 7 and a lot to show, or with 8 or 9 when there is none. Tapping the card navigates to the
 * stored target, or to fixed default coordinates if no lot has arrived yet.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.entity.ParkLotDto;
import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.map.BdLocationUtil;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class HomeRecommendFragment extends BaseFragment<MapPresenter> implements IView {


    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rlyItem)
    RelativeLayout rlyItem;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.llyImg)
    LinearLayout llyImg;

    /**
     * Created in obtainPresenter and released in onDetach; the permission request in initData
     * needs it to exist already.
     */
    private RxPermissions rxPermissions;
    /**
     * These fallback coordinates are used only when the card is tapped before any recommendation
     * has set targetLatLng.
     */
    private double defaultLongitude = 121.136628;
    private double defaultLatitude = 31.464369;
    private LatLng targetLatLng;
    private String destinationName = "终点";

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static HomeRecommendFragment newInstance() {
        Bundle args = new Bundle();
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.rlyItem)
    public void onViewClicked() {
        // The default target is filled in lazily, so a target later set by code 7 always takes
        // precedence over it.
        if (targetLatLng == null) {
            targetLatLng = new LatLng(defaultLatitude, defaultLongitude);
        }
        NavigationUtil.startOtherMap(mContext, targetLatLng, "");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend, container, false);
    }

    @Override
    public void initData(Bundle bundle) {
        // Relies on obtainPresenter having already created rxPermissions.
        mPresenter.requestLocationPermission(Message.obtain(this), rxPermissions);
    }

    @Override
    public MapPresenter obtainPresenter() {
        rxPermissions = new RxPermissions(mContext);
        return new MapPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArtUtils.makeText(mContext, message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 4://权限申请通过
                BdLocationUtil.getInstance().requestLocation(mContext, bdLocation -> {
                    LatLng startLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // The location callback may arrive after the presenter has been released, so mPresenter
                    // is checked first.
                    if (mPresenter != null) {
                        mPresenter.fetchRecommendations(Message.obtain(this), startLatLng);
                    }
                });
                break;
            case 5://权限未通过
                // On a denial the permission is requested again at once, so the prompt repeats
                // until the user grants it or denies it permanently.
                mPresenter.requestLocationPermission(Message.obtain(this), rxPermissions);
                break;
            case 6://永久拒绝
                // Opens the general system settings screen, not the app's own details page.
                com.welrania.qt.mvp.ui.utils.ToastUtils.show("请在设置中授与该应用相关操作权限");
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                ArtUtils.startActivity(mContext, intent);
                break;
            //推荐车位
            case 7:
                // The card becomes visible only for a non-null lot, and each text field changes
                // only when the lot has a value for it.
                ParkLotDto parkLotDto = (ParkLotDto) message.obj;
                if (CheckUtils.isNotNull(parkLotDto)) {
                    llyImg.setVisibility(View.VISIBLE);
                    if (CheckUtils.hasText(parkLotDto.getName())) {
                        textView14.setText(parkLotDto.getName());
                        destinationName = parkLotDto.getName();
                    }
                    if (CheckUtils.hasText(parkLotDto.getAddress())) {
                        textView15.setText(parkLotDto.getAddress());
                    }
                    if (CheckUtils.hasText(parkLotDto.getDistance())) {
                        tvDistance.setText(
                                new SpanUtils()
                                        .append(parkLotDto.getDistance())
                                        .setForegroundColor(Color.parseColor("#469FD8"))
                                        .create()
                        );
                    } else {
                        // Shows "0km" when the lot has no distance.
                        tvDistance.setText(
                                new SpanUtils()
                                        .append("0km")
                                        .setForegroundColor(Color.parseColor("#469FD8"))
                                        .create()
                        );
                    }
                    if (CheckUtils.hasText(parkLotDto.getParklotPic())) {
                        // Passing the application context keeps the image request from being tied
                        // to the fragment's context.
                        GlideImageLoader.getInstance().loadUrlImage(mContext.getApplicationContext(), parkLotDto.getParklotPic(), imgCar);
                    } else {
                        imgCar.setImageResource(R.drawable.img_car_empty);
                    }
                    // The latitude and longitude strings are parsed into the navigation target,
                    // and only after that is the card made clickable.
                    targetLatLng = new LatLng(Double.valueOf(parkLotDto.getLat()), Double.valueOf(parkLotDto.getLng()));
                    rlyItem.setEnabled(true);
                } else {
                    textView15.setText("噢哦，附近暂无智慧停车点");
                    llyImg.setVisibility(View.GONE);
                    rlyItem.setEnabled(false);
                }
                break;
            // Codes 8 and 9 show the same empty state.
            case 8:
                textView15.setText("噢哦，附近暂无智慧停车点");
                llyImg.setVisibility(View.GONE);
                rlyItem.setEnabled(false);
                break;
            case 9:
                textView15.setText("噢哦，附近暂无智慧停车点");
                llyImg.setVisibility(View.GONE);
                rlyItem.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the permission helper when the fragment leaves its host.
        this.rxPermissions = null;
    }
}
