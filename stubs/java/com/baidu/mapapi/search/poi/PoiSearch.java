/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by any registry; its
 * search service cannot be had): searches the places listed in places.json beside
 * this class (a dozen places in Taicang, coordinates approximate): those of the option's city whose name or address holds
 * the keyword, at most pageCapacity of them, reported to the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Filters the bundled places.json instead of querying Baidu's online POI service. It always
     * returns true, where the SDK reports whether the request could be sent.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        String keyword = option.keyword.toLowerCase(Locale.ROOT);
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : places()) {
            if (found.size() < option.pageCapacity && place.getCity().contains(option.city)
                    && (place.getName().toLowerCase(Locale.ROOT).contains(keyword)
                    || place.getAddress().toLowerCase(Locale.ROOT).contains(keyword))) {
                found.add(place);
            }
        }
        PoiResult result = new PoiResult(found);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static List<PoiInfo> places() {
        try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<PoiInfo> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                places.add(new PoiInfo(place.getString("name"), place.getString("address"), place.getString("city"),
                        new LatLng(place.getDouble("lat"), place.getDouble("lng"))));
            }
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json of the PoiSearch stand-in cannot be read", e);
        }
    }
}
