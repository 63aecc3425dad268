/*
 * Shows one berth passed in by the launching intent: its address, free and total counts, a
 * progress ring, its distance and its description. initData reads a BerthDto and two map points
 * from the intent extras. It then fills only the views whose source text is non-empty, so an empty
 * value leaves the layout's default text. The navigation button passes the end point and berth
 * name to NavigationUtil.startOtherMap. The route button posts a RouteEventMsg tagged "user_route"
 * on the default EventBus and closes this screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.model.event.RouteEventMsg;
import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CircleProgressView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;

public class BerthDetailActivity extends BaseActivity<MapPresenter> implements IView, CommonTitleBar.OnTitleBarListener {


    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.circle_progress_normal)
    CircleProgressView circleProgressNormal;
    @BindView(R.id.rlyCircle)
    RelativeLayout rlyCircle;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tempRly)
    RelativeLayout tempRly;
    @BindView(R.id.btnRoad)
    TextView btnRoad;
    @BindView(R.id.btnNavigation)
    TextView btnNavigation;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvEmptyNum)
    TextView tvEmptyNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.roadRule)
    TextView roadRule;

    /**
     * Null until initData reads it from the intent; while it stays null the navigation button does
     * nothing.
     */
    private BerthDto berth;
    private LatLng startPoint; // 起点
    private LatLng endPoint; // 终点

    @Override
    public void onClicked(View v, int action, String extra) {
        if(action == 2){
            BerthDetailActivity.this.finish();
        }
    }

    @OnClick({R.id.btnNavigation, R.id.btnRoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnNavigation:
                // Without a berth there is no name to pass, so the click is ignored.
                if(CheckUtils.isNotNull(berth)){
                    NavigationUtil.startOtherMap(this, endPoint, berth.getName());
                }
                break;
            case R.id.btnRoad:
                // The event is delivered to subscribers of the "user_route" tag on the default
                // bus, and then this screen finishes.
                EventBus.getDefault().post(new RouteEventMsg(""), "user_route");
                BerthDetailActivity.this.finish();
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_berth_detil;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // Extras are read under the keys "berthDto", "mLatLonPoint" and "endLatLonPoint"; a
        // missing key leaves the matching field null.
        if(getIntent() != null){
            berth = (BerthDto)getIntent().getSerializableExtra("berthDto");
            startPoint = getIntent().getParcelableExtra("mLatLonPoint");
            endPoint = getIntent().getParcelableExtra("endLatLonPoint");
        }
        if(CheckUtils.isNotNull(berth)){
            if(CheckUtils.isNotEmptyText(berth.getAddress())){
                tvAdress.setText(berth.getAddress());
            }
            if(CheckUtils.isNotEmptyText(berth.getBerthEmptyNum())){
                // A trailing slash is added to the free count, so 3 free out of 12 shows as "3/"
                // here next to "12" in the total view.
                tvEmptyNum.setText(berth.getBerthEmptyNum()+"/");
            }
            if(CheckUtils.isNotEmptyText(berth.getBerthTotalNum())){
                tvTotal.setText(berth.getBerthTotalNum());
            }
            try{
                // Free over total as a truncated percentage: "3" and "12" give 0.25 × 100 = 25. A
                // non-numeric or null count throws and leaves the ring unchanged. A total of "0"
                // does not throw: it yields Infinity or NaN, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                int progress = (int) ((Double.parseDouble(berth.getBerthEmptyNum())/Double.parseDouble(berth.getBerthTotalNum()))*100);
                circleProgressNormal.setProgress(progress);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            if(CheckUtils.isNotEmptyText(berth.getDescription())){
                roadRule.setText(berth.getDescription());
            }
        }

        // Any exception while building the distance line, such as when no berth was passed, is
        // printed and the label keeps its layout text.
        try {

            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("里程: ");
            spanUtils.append(berth.getDistance());
            spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
            tvDistance.setText(spanUtils.create());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

        }
    }

    /**
     * The presenter is built from the app component obtained through this activity's context.
     */
    @Override
    public MapPresenter createPresenter() {
        return new MapPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Messages from the presenter are shown as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }
}
