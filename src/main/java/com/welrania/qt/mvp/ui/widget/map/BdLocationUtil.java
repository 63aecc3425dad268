/*
 * A process-wide singleton that makes one-shot location requests. Each call builds a fresh
 * LocationClient set for high accuracy, bd09ll coordinates and address lookup. Its listener tears
 * that client down on the first result, so nothing is kept between calls.
 */
package com.welrania.qt.mvp.ui.widget.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位: requestLocation asks the location client for one fix and hands it to the callback.
 */
public class BdLocationUtil {
    private static BdLocationUtil instance;

    public interface LocationCallback {
        void onLocation(BDLocation location);
    }

    private BdLocationUtil() {
    }

    /**
     * Synchronized so concurrent first calls create one instance; the instance holds no
     * per-request state.
     */
    public static synchronized BdLocationUtil getInstance() {
        if (instance == null) {
            instance = new BdLocationUtil();
        }
        return instance;
    }

    public void requestLocation(Context context, LocationCallback callback) {
        // The application context is passed, so the caller's activity itself is not handed to the
        // client.
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Scan span 0 together with the stop in the listener ends each request after its first
        // result.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Unregisters and stops before the callback runs, so a callback that calls
                // requestLocation again starts on a new client. A null location ends the request
                // without calling the callback.
                client.unRegisterLocationListener(this);
                client.stop();
                if (location != null) {
                    callback.onLocation(location);
                }
            }
        });
        client.start();
    }
}
