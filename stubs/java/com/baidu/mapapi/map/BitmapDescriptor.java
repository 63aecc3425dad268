/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): the picture of a marker: a drawable resource or
 * a view.
 */
package com.baidu.mapapi.map;

import android.view.View;

/**
 * Holds no bitmap, unlike the real one with getBitmap.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public int getResourceId() {
        return resourceId;
    }

    public View getView() {
        return view;
    }
}
