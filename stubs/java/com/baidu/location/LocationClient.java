/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry; the
 * positioning device and service behind it cannot be had): reports the position set by the system property
 * qt.location ("lat,lng"; unset, a point in Taicang) with the city of qt.city (unset, 太仓) to
 * its listeners on the main thread: once after start(), then every scan span until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String DEFAULT_LOCATION = "31.464369,121.136628";
    private static final float RADIUS = 30f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) {
            return;
        }
        // The property's coordinates are reported as given, whatever setCoorType named. The real
        // client converts them to the chosen type, such as bd09ll or gcj02.
        String[] latLng = System.getProperty("qt.location", DEFAULT_LOCATION).split(",");
        BDLocation location = new BDLocation(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()),
                RADIUS, System.getProperty("qt.city", "太仓"));
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }
}
