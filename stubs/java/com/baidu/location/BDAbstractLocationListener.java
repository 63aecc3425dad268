/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry; the
 * positioning device and service behind it cannot be had): receives the fixes of a LocationClient.
 */
package com.baidu.location;

/**
 * The real class also has optional callbacks besides this one.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
