/*
 * These Robolectric tests open a car park's detail screen by clicking its map marker and then its
 * card. They check the figures the screen shows and follow the intents that its navigation and
 * route buttons start. No map app is installed at first, so the first hand-off is the download
 * link. Installing the map package then makes navigation use the app's own URI scheme.
 */
package com.welrania.qt.mvp.ui.activity;

import static com.welrania.qt.mvp.ui.activity.ShareBerthTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.baidu.mapapi.map.BaiduMap;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.fragment.MapFragmentTest;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.Test;

/** A car park's detail, opened from its card on the Map tab, and going there. */
public class BerthDetailActivityTest extends SignedInTestCase {

    /**
     * This is the shared path to the detail screen: show the map, click the named car park's
     * marker, tap the card it fills, and take the activity that click started.
     */
    private BerthDetailActivity openDetail(MainActivity main) {
        BaiduMap map = MapFragmentTest.showMap(main);
        map.clickMarker(MapFragmentTest.marker(map, "太仓万达广场停车场"));
        main.findViewById(R.id.cardView).performClick();
        return next(main, BerthDetailActivity.class);
    }

    @Test
    public void detailShowsTheFiguresAndNavigateHandsTheCarParkToAMapApp() {
        BerthDetailActivity detail = openDetail(launchMain());
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The shown texts are the assertion message, so a missing string prints everything that
        // was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("8/", "60", "太仓市上海东路188号", "里程: 1.51km", "首小时5元，之后每小时2元")));

        detail.findViewById(R.id.btnNavigation).performClick();
        Intent handOff = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        // When no known map package is installed, NavigationUtil falls back to the download page's
        // URL as the VIEW target.
        assertEquals(NavigationUtil.DOWNLOAD_BAIDU_MAP, handOff.getDataString()); // no map app installed here

        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = NavigationUtil.PN_BAIDU_MAP;
        // Registering the package with the shadow package manager is enough for the next click to
        // find it. idle() runs the queued main-looper work before the tap.
        shadowOf(detail.getPackageManager()).installPackage(baiduMap);
        idle();
        detail.findViewById(R.id.btnNavigation).performClick();
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?"));
    }

    @Test
    public void routeClosesTheDetailAndTheMapHandsTheRouteToAMapApp() {
        MainActivity main = launchMain();
        BerthDetailActivity detail = openDetail(main);
        detail.findViewById(R.id.btnRoad).performClick();
        // The route hand-off comes from the main activity, not the detail screen. The detail
        // finishes, and the started intent is read from main's shadow.
        assertTrue(detail.isFinishing());
        Intent handOff = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals(NavigationUtil.DOWNLOAD_BAIDU_MAP, handOff.getDataString());
    }
}
