/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): a marker on the map, made from MarkerOptions.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private float scale = 1f;

    Marker(BaiduMap map, String id, MarkerOptions options) {
        super(map, id);
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Only stored here; the real marker redraws at the new scale.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }
}
