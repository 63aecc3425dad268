/*
 * Screen for picking a point on a Baidu map. On start it asks BdLocationUtil for the current
 * location and shows the city and a "latitude,longitude" pair. The ensure button returns those two
 * texts to the calling screen as the "address" extra. The MapView is driven through the activity's
 * resume, pause and destroy callbacks.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.map.BdLocationUtil;
import com.welrania.taicangtc.R;

public class MapSelectPointActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lay_back)
    RelativeLayout layBack;
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressDesc)
    TextView addressDesc;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_poi)
    LinearLayout llPoi;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_map_select_point;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The texts are filled only when the location callback fires, so pressing ensure before
        // that returns whatever the layout shows by default.
        BdLocationUtil.getInstance().requestLocation(this, location -> {
            address.setText(location.getCity());
            // Doubles are joined with a comma, for example 31.5 and 121.1 give "31.5,121.1".
            addressDesc.setText(location.getLatitude() + "," + location.getLongitude());
        });
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the view is still valid.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The map resumes after the activity and, in onPause, pauses before it, so the map runs
        // only while the activity is resumed.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from lv_data are handled here, and that case does nothing yet.
        switch (parent.getId()) {
            case R.id.lv_data:

                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() <= 0) {

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * lay_back closes the screen; btn_ensure hands the shown point back to the screen that asked for it.
     */
    @OnClick({R.id.lay_back, R.id.btn_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                this.finish();
                break;
            case R.id.btn_ensure:
                // The result joins the two texts with a space, for example "city" and "31.5,121.1"
                // give "city 31.5,121.1". The back path sets no result, so the caller gets
                // RESULT_CANCELED.
                setResult(RESULT_OK, new Intent().putExtra("address", address.getText() + " " + addressDesc.getText()));
                this.finish();
                break;
        }
    }

}
