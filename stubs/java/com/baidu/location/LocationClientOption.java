/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry; the
 * positioning device and service behind it cannot be had): how a LocationClient locates. Only the scan span
 * changes what this stand-in does (0: one fix; 1000 ms or more: a fix every span); the other
 * settings choose among the device's sources and are taken as given.
 */
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored here. The real client reports its fixes in the named coordinate type.
     */
    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
