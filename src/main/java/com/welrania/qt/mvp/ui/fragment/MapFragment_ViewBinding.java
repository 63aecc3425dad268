/*
 * Binds MapFragment's view fields, including the map view, to the views in its layout, and gives
 * each of six clickable views its own click listener. The constructor assigns each field by id and
 * type. For a clickable view, it looks the view up once, casts it for the field, remembers it and
 * sets the listener. unbind clears the target reference first, so a second call throws. It then
 * nulls every field and detaches each listener, so the views no longer hold the fragment.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.welrania.taicangtc.R;

public class MapFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what marks the binding as already cleared.
     */
    private MapFragment target;

    /**
     * The six views that got listeners, held only so that unbind can remove those listeners.
     */
    private View navigationClickView;
    private View cardViewClickView;
    private View backImgClickView;
    private View repeatLocationClickView;
    private View llySearchClickView;
    private View tvParkClickView;

    /**
     * Each lookup names its field in a description string, which appears in the error raised when
     * the id is missing from the layout or the view has the wrong type.
     */
    public MapFragment_ViewBinding(final MapFragment target, View source) {
        this.target = target;

        View view;
        target.btn01 = Utils.findRequiredViewAsType(source, R.id.btn01, "field 'btn01'", RadioButton.class);
        target.btn02 = Utils.findRequiredViewAsType(source, R.id.btn02, "field 'btn02'", RadioButton.class);
        target.btn03 = Utils.findRequiredViewAsType(source, R.id.btn03, "field 'btn03'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.tvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tvEmptyNum, "field 'tvEmptyNum'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        // navigation, cardView, repeatLocation, backImg, llySearch and tvPark all follow the same
        // pattern: find, cast, remember, listen. Each uses its own listener class, built from this
        // binding and the target.
        view = Utils.findRequiredView(source, R.id.navigation, "field 'navigation' and method 'onViewClicked'");
        target.navigation = Utils.castView(view, R.id.navigation, "field 'navigation'", LinearLayout.class);
        navigationClickView = view;
        view.setOnClickListener(new MapFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", RelativeLayout.class);
        cardViewClickView = view;
        view.setOnClickListener(new MapFragmentClickListener2(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // inputEditText is bound as a TextView, so the field's declared type must be TextView or
        // one of its supertypes.
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.repeatLocation, "field 'repeatLocation' and method 'onViewClicked'");
        target.repeatLocation = Utils.castView(view, R.id.repeatLocation, "field 'repeatLocation'", ImageView.class);
        repeatLocationClickView = view;
        view.setOnClickListener(new MapFragmentClickListener3(this, target));
        target.trafficBox = Utils.findRequiredViewAsType(source, R.id.trafficBox, "field 'trafficBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
        backImgClickView = view;
        view.setOnClickListener(new MapFragmentBackImgClickListener(this, target));
        target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.imgCar, "field 'imgCar'", ImageView.class);
        target.llyShare = Utils.findRequiredViewAsType(source, R.id.llyShare, "field 'llyShare'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llySearch, "field 'llySearch' and method 'onViewClicked'");
        target.llySearch = Utils.castView(view, R.id.llySearch, "field 'llySearch'", LinearLayout.class);
        llySearchClickView = view;
        view.setOnClickListener(new MapFragmentSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvPark, "field 'tvPark' and method 'onViewClicked'");
        target.tvPark = Utils.castView(view, R.id.tvPark, "field 'tvPark'", TextView.class);
        tvParkClickView = view;
        view.setOnClickListener(new MapFragmentParkClickListener(this, target));
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
        // The map view is looked up under id mapView but stored in the field mMapView.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        MapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 23 bound fields so the fragment no longer references the old layout's views.
        target.btn01 = null;
        target.btn02 = null;
        target.btn03 = null;
        target.radioGroup = null;
        target.tvEmptyNum = null;
        target.tvDistance = null;
        target.tvRule = null;
        target.navigation = null;
        target.cardView = null;
        target.tvName = null;
        target.tvAddress = null;
        target.inputEditText = null;
        target.rootView = null;
        target.repeatLocation = null;
        target.trafficBox = null;
        target.backImg = null;
        target.imgLabel = null;
        target.imgCar = null;
        target.llyShare = null;
        target.llySearch = null;
        target.tvPark = null;
        target.tvShare = null;
        target.mMapView = null;

        // Clearing each listener breaks the link from the view back to the fragment, which the
        // listener holds through its target.
        navigationClickView.setOnClickListener(null);
        navigationClickView = null;
        cardViewClickView.setOnClickListener(null);
        cardViewClickView = null;
        repeatLocationClickView.setOnClickListener(null);
        repeatLocationClickView = null;
        backImgClickView.setOnClickListener(null);
        backImgClickView = null;
        llySearchClickView.setOnClickListener(null);
        llySearchClickView = null;
        tvParkClickView.setOnClickListener(null);
        tvParkClickView = null;
    }
}
