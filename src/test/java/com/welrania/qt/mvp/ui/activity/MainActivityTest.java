/*
 * Drives MainActivity's bottom tabs with clicks and event-bus posts, then checks the fragments and
 * popups that result. Each test launches the signed-in main screen and acts on it. It then waits
 * for the fragment manager or the dialog to settle before asserting. assertShown is the shared
 * check that exactly the expected fragment is visible and exactly its tab is selected. The push
 * tests read Robolectric's latest dialog, so they rely on the push popup being the newest dialog
 * since launch.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.model.event.PushMsg;
import com.welrania.qt.mvp.model.event.TabSwitchMsg;
import com.welrania.qt.mvp.ui.fragment.HomeFragment;
import com.welrania.qt.mvp.ui.fragment.MapFragment;
import com.welrania.qt.mvp.ui.fragment.MeFragment;
import com.welrania.taicangtc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

public class MainActivityTest extends SignedInTestCase {

    @Test
    public void tabsShowOneScreenEachAddedOnlyOnce() {
        MainActivity main = launchMain();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("homeFragment");
        assertTrue(home instanceof HomeFragment && home.isVisible());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());

        main.findViewById(R.id.tab_map).performClick();
        // The fragment is added asynchronously after the click, so the test waits for it before
        // checking visibility.
        await(() -> fm.findFragmentByTag("mapFragment") != null);
        assertShown(main, "mapFragment", R.id.tab_map);
        assertTrue(fm.findFragmentByTag("mapFragment") instanceof MapFragment);

        main.findViewById(R.id.tab_me).performClick();
        await(() -> fm.findFragmentByTag("meFragment") != null);
        assertShown(main, "meFragment", R.id.tab_me);
        assertTrue(fm.findFragmentByTag("meFragment") instanceof MeFragment);

        main.findViewById(R.id.tab_home).performClick();
        await(home::isVisible);
        assertShown(main, "homeFragment", R.id.tab_home);
        // Going back to home must reuse the first HomeFragment instance, not add a new one.
        assertSame(home, fm.findFragmentByTag("homeFragment"));
        // Counting fragments whose tag ends in "Fragment" proves each screen was added once. Three
        // tabs plus a return to home still give 3, while re-adding home would give 4. Untagged
        // fragments are skipped by the null check.
        assertEquals(3, fm.getFragments().stream().filter(f -> f.getTag() != null && f.getTag().endsWith("Fragment")).count());
    }

    @Test
    public void tabSwitchEventBringsHomeBackFromMe() {
        MainActivity main = launchMain();
        main.findViewById(R.id.tab_me).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("meFragment") != null);

        // Index 0 on the "TAB_SWITCH" tag selects home, which is the first tab in assertShown's
        // order.
        EventBus.getDefault().post(new TabSwitchMsg(0), "TAB_SWITCH");
        await(() -> main.getSupportFragmentManager().findFragmentByTag("homeFragment").isVisible());
        assertShown(main, "homeFragment", R.id.tab_home);
    }

    @Test
    public void couponPushShowsTheGiftPopup() {
        MainActivity main = launchMain();
        // Type "1" with amount "10" is the coupon push. The popup must show the amount in tvPrice
        // and the coupon label in tv_type.
        EventBus.getDefault().post(new PushMsg("1", "10"), "PUSH_MSG");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("10", ((TextView) popup.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("停车优惠券", ((TextView) popup.findViewById(R.id.tv_type)).getText().toString());

        popup.findViewById(R.id.btClose).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void freeParkingPushShowsItsOwnText() {
        launchMain();
        // Type "2" carries no amount, so tvPrice shows fixed text instead and imgTmp is hidden.
        EventBus.getDefault().post(new PushMsg("2", null), "PUSH_MSG");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您获得免费停车1次", ((TextView) popup.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("停车次券", ((TextView) popup.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.imgTmp).getVisibility());
    }

    /**
     * Checks all three tags and all three tabs, not just the expected ones, so a second visible
     * fragment or a second selected tab also fails. A fragment not yet added counts as not
     * visible. The tag is the assertion message, so a failure names the fragment at fault.
     */
    private static void assertShown(MainActivity main, String tag, int tab) {
        for (String other : new String[] {"homeFragment", "mapFragment", "meFragment"}) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(other);
            assertEquals(other, other.equals(tag), f != null && f.isVisible());
        }
        for (int id : new int[] {R.id.tab_home, R.id.tab_map, R.id.tab_me}) {
            assertEquals(id == tab, main.findViewById(id).isSelected());
        }
    }
}
