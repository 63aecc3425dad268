/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): a change of the map status: a whole new status,
 * or a new centre with the zoom kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus apply(MapStatus current) {
        return status != null ? status : new MapStatus(target, current.targetScreen, current.zoom);
    }
}
