/*
 * Checks the Map tab against the test server's car parks and road sections. showMap switches the
 * tab, waits for the map and its first markers, and then returns the map. The other helpers read
 * markers back: berthMarkers keeps those carrying a BerthDto, and names, marker and colours map
 * them to names, to one marker, and to icon resource ids. These helpers are public static so that
 * other tests can reuse them. Tests cover the colouring by free spaces, the marker card,
 * re-querying after a pan, the empty case far away, and refusing location permission. The location
 * property and lastAnswered are static state shared across tests.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Map tab: parking around the location of the location stand-in (qt.location, unset: 31.464369,121.136628). */
public class MapFragmentTest extends SignedInTestCase {
    /**
     * Both location permissions are requested together, so they are denied and answered as a pair.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @After
    public void clearLocation() {
        // Restores the default location for the tests that follow.
        System.clearProperty("qt.location");
    }

    /** Switches the main screen to its Map tab and waits for the map's first markers. */
    public static BaiduMap showMap(MainActivity main) {
        main.findViewById(R.id.tab_map).performClick();
        // The map view only exists once the Map tab's fragment has been created, which can happen
        // after the click returns.
        await(() -> main.findViewById(R.id.mapView) != null);
        BaiduMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        // Markers are added after the nearby query replies, so an empty overlay list means the
        // answer has not arrived yet.
        await(() -> !berthMarkers(map).isEmpty());
        return map;
    }

    /** The markers that carry a car park or road section. */
    public static List<Marker> berthMarkers(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            // Overlays without extra info, such as any marker not made for a berth, are skipped.
            // Every overlay with extra info is assumed to be a Marker.
            if (o.getExtraInfo() != null) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    public static List<String> names(BaiduMap map) {
        return berthMarkers(map).stream().map(m -> berth(m).getName()).collect(Collectors.toList());
    }

    public static Marker marker(BaiduMap map, String name) {
        // get() throws NoSuchElementException when no marker has that name, which fails the
        // calling test.
        return berthMarkers(map).stream().filter(m -> berth(m).getName().equals(name)).findFirst().get();
    }

    private static BerthDto berth(Marker m) {
        // Each berth marker's Bundle keeps its BerthDto under the key "item".
        return (BerthDto) m.getExtraInfo().getSerializable("item");
    }

    /** The marker pictures, in marker order. */
    private static List<Integer> colours(BaiduMap map) {
        // Reads the resource id that the icon view's iv_marker drawable was created from, so
        // colours can be compared as drawable ids.
        return berthMarkers(map).stream().map(m -> shadowOf(((ImageView) m.getIcon().getView()
                .findViewById(R.id.iv_marker)).getDrawable()).getCreatedFromResId()).collect(Collectors.toList());
    }

    @Test
    public void carParksOrRoadSectionsAroundTheLocationShowColouredByFreeSpaces() {
        MainActivity main = launchMain();
        BaiduMap map = showMap(main);
        // LatLng is compared through toString.
        assertEquals(new LatLng(31.464369, 121.136628).toString(), map.getMapStatus().target.toString());
        assertEquals(List.of("太仓市民广场停车场", "东亭小区共享停车场", "太仓万达广场停车场"), names(map)); // within 3 km, nearest first
        // Colours follow marker order, so the nearest car park is green, the shared one red and
        // Wanda yellow.
        assertEquals(List.of(R.drawable.map_park_green, R.drawable.map_share_park_red, R.drawable.map_park_yellow), colours(map));

        // btn01 switches the query from car parks to road sections, whose markers replace the car
        // park ones.
        main.findViewById(R.id.btn01).performClick();
        await(() -> names(map).contains("北京东路路段"));
        assertEquals(List.of("北京东路路段", "上海东路路段", "县府东街路段"), names(map));
        assertEquals(List.of(R.drawable.map_road_green, R.drawable.map_road_yellow, R.drawable.map_road_red), colours(map));

        // The traffic checkbox toggles the map's traffic layer on each click.
        main.findViewById(R.id.trafficBox).performClick();
        assertTrue(map.isTrafficEnabled());
        main.findViewById(R.id.trafficBox).performClick();
        assertFalse(map.isTrafficEnabled());
    }

    @Test
    public void tappingAMarkerShowsItsCard() {
        MainActivity main = launchMain();
        BaiduMap map = showMap(main);
        View card = main.findViewById(R.id.cardView);
        map.clickMarker(marker(map, "东亭小区共享停车场"));
        // A shared car park adds its sharing hours, which the public car park below does not have.
        // The list is compared exactly, in view order.
        assertEquals(List.of("东亭小区共享停车场", "1.12km", "太仓市东亭南路66号", "空余车位: ", "4", "共享时段内每小时2元",
                "共享时间:08:00-18:00\t", "停车场详情", "导航"), texts(card));

        map.clickMarker(marker(map, "太仓市民广场停车场"));
        assertEquals(List.of("太仓市民广场停车场", "1.03km", "太仓市县府东街99号", "空余车位: ", "25", "首小时免费，之后每小时2元",
                "停车场详情", "导航"), texts(card));
        // The selected marker is drawn at 1.4 times its size, and the one selected before goes
        // back to 1.
        assertEquals(1.4f, marker(map, "太仓市民广场停车场").getScale(), 0);
        assertEquals(1f, marker(map, "东亭小区共享停车场").getScale(), 0);

        // A tap on the map away from any marker hides the card completely (GONE).
        map.clickMap(new LatLng(31.46, 121.13));
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void panningFurtherThanTheThresholdAsksAgainAroundTheNewCentre() {
        BaiduMap map = showMap(launchMain());
        // Moving the centre to 31.515,121.17 is far enough from the starting point to trigger a
        // new query around the new centre.
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(31.515, 121.17)));
        await(() -> names(map).contains("太仓站停车场"));
        assertEquals("太仓站停车场", names(map).get(0));
        // The new query replaces the old markers rather than adding to them.
        assertFalse(names(map).contains("太仓市民广场停车场"));
    }

    @Test
    public void farFromAnyParkingItSaysNoneNearby() {
        // A point with no parking in reach, set before launch so the map centres on it.
        System.setProperty("qt.location", "31.230416,121.473701");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tab_map).performClick();
        await(() -> "附近暂无停车点".equals(lastToast()));
    }

    /**
     * Denies location up front and answers each request by hand. The home tab's own request is
     * refused for good and leads to the settings screen. On the Map tab, a refusal with rationale
     * is asked again, and a refusal without rationale gives the no-parking toast, the settings
     * hint toast and the settings screen.
     */
    @Test
    public void refusedLocationIsAskedAgainThenSentToTheSettings() {
        // The permissions are denied at application level, so every check fails and the screen
        // must request them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(LOCATION);
        MainActivity main = launch(MainActivity.class);
        refuse(main, false); // the home tab's own request
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        main.findViewById(R.id.tab_map).performClick();
        refuse(main, true);
        refuse(main, false);
        assertEquals("附近暂无停车点", lastToast());
        assertTrue(ShadowToast.showedToast("请在设置中授与该应用相关操作权限"));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Refuses the next location request, for good unless the platform would ask again (rationale). */
    private static void refuse(MainActivity main, boolean rationale) {
        // Holds the request answered last time, so the wait below only ends on a request object
        // that has not been answered yet.
        Object before = lastAnswered;
        // The != is an identity check, so the same pending request can never be answered twice.
        await(() -> shadowOf(main).getLastRequestedPermission() != null && shadowOf(main).getLastRequestedPermission() != before);
        lastAnswered = shadowOf(main).getLastRequestedPermission();
        for (String p : LOCATION) {
            // Sets what shouldShowRequestPermissionRationale returns for both permissions, which
            // decides between asking again and sending the user to settings.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        }
        // Builds the result intent that the platform delivers for a permission request, using its
        // extra names for the requested permissions and their results.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", LOCATION)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Delivers the answer through the activity's permission-result path, under the request
        // code of the pending request.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(main).getLastRequestedPermission().requestCode, Activity.RESULT_OK, answer);
        // Runs whatever the screen posted in reaction, such as a new request, a toast or starting
        // settings, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Static, so its value outlives a single test; it is only ever compared by identity.
     */
    private static Object lastAnswered;
}
