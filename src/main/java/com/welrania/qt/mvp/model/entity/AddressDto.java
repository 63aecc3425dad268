/*
 * A plain mutable holder filled through setters. Nothing keeps the lat and lng strings in step
 * with latLonPoint, so code that sets one should set the other.
 */
package com.welrania.qt.mvp.model.entity;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found by the address search: name, address, and its coordinates both as decimal strings
 * and as a point.
 */
public class AddressDto {

    private String name;
    private String addr;
    private String lat;
    private String lng;
    /**
     * This is null unless setLatLonPoint was called, even when lat and lng are set.
     */
    private LatLng latLonPoint;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public LatLng getLatLonPoint() {
        return latLonPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLatLonPoint(LatLng latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
