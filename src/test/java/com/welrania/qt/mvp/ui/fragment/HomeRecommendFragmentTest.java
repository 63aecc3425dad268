/*
 * Checks the recommended car park card on the home tab. At the default location, the card shows
 * the nearest car park and its distance, and tapping it hands navigation to a map app, or to the
 * map app's download address when none is installed. Placed far from every car park through the
 * qt.location property, the card says none are nearby and is disabled. The property is global, so
 * it is cleared after each test.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.qt.mvp.ui.widget.map.NavigationUtil;
import com.welrania.taicangtc.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The nearest car park to where the phone is (the location stand-in's qt.location). */
public class HomeRecommendFragmentTest extends SignedInTestCase {

    @After
    public void clearLocation() {
        // Without this, a location set by one test would carry over into the tests that follow in
        // the same JVM.
        System.clearProperty("qt.location");
    }

    @Test
    public void nearestCarParkIsRecommendedAndNavigationIsHandedToAMapApp() {
        MainActivity main = launchMain();
        View recommended = main.findViewById(R.id.rlyItem);
        // texts returns the card's texts in view order, so the list must match exactly: name,
        // address, then distance.
        assertEquals(List.of("太仓市民广场停车场", "太仓市县府东街99号", "1.03km"), texts(recommended));

        recommended.performClick();
        Intent handOff = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals(NavigationUtil.DOWNLOAD_BAIDU_MAP, handOff.getDataString()); // no map app installed here
    }

    @Test
    public void farFromAnyCarParkItSaysNoneNearby() {
        // Must be set before launch, since the location is read when the screen starts.
        System.setProperty("qt.location", "31.230416,121.473701");
        MainActivity main = launch(MainActivity.class);
        View recommended = main.findViewById(R.id.rlyItem);
        await(() -> texts(recommended).contains("噢哦，附近暂无智慧停车点"));
        // Disabled, so a tap on the empty-state card starts no navigation.
        assertFalse(recommended.isEnabled());
        assertTrue(main.findViewById(R.id.llyImg).getVisibility() != View.VISIBLE);
    }
}
