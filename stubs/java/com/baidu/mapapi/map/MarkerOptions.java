/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): what a marker is made of. Anchor, dragging,
 * animation and a fixed screen point concern drawing only and are taken as given.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions {
    /**
     * Either may stay null here. The real map rejects a marker added without an icon.
     */
    LatLng position;
    BitmapDescriptor icon;

    public enum MarkerAnimateType {
        grow, jump
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    public MarkerOptions fixedScreenPosition(Point point) {
        return this;
    }
}
