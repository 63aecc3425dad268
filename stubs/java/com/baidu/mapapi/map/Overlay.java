/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): something placed on the map, with the extra
 * data the app hangs on it.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    private final BaiduMap map;
    private final String id;
    private Bundle extraInfo;

    Overlay(BaiduMap map, String id) {
        this.map = map;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
