/*
 * Shows a driving route on a BaiduMap as two pin markers, one at its starting node and one at its
 * terminal node, and frames the camera on them. setData must come before addToMap or zoomToSpan,
 * which both read routeLine and fail on a missing route. The overlay only keeps the map and the
 * latest route.
 */
package com.welrania.qt.mvp.ui.widget.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welrania.taicangtc.R;

/**
 * 驾车路线图层: marks the start and the end of a driving route on the map and zooms to show both.
 */
public class DrivingRouteOverlay {
    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * Each call adds two new overlays and removes none, so markers from earlier calls stay on the
     * map.
     */
    public void addToMap() {
        baiduMap.addOverlay(new MarkerOptions()
                .position(routeLine.getStarting().getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        baiduMap.addOverlay(new MarkerOptions()
                .position(routeLine.getTerminal().getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
    }

    /**
     * Centres the map between start and end, one zoom level less for each doubling of the
     * distance (level 17 shows about 500 m).
     */
    public void zoomToSpan() {
        LatLng start = routeLine.getStarting().getLocation();
        LatLng end = routeLine.getTerminal().getLocation();
        // The midpoint is the plain average of the two latitudes and the two longitudes.
        LatLng center = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
        // Distances under 500 m count as 500, so very short routes stay at zoom 17.
        double distance = Math.max(DistanceUtil.getDistance(start, end), 500);
        // Each doubling beyond 500 m lowers the zoom by one. For example, 4000 m gives 17 -
        // log2(8) = 14. The floor of 3 is reached from 500·2^14 m, about 8192 km.
        float zoom = (float) Math.max(3, 17 - Math.log(distance / 500) / Math.log(2));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(zoom).build()));
    }
}
