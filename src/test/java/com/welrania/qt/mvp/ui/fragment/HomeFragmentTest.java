/*
 * Checks the home tab of MainActivity: the auto-playing banner, the service menu and the four
 * shortcut entries. Time is driven by Robolectric's main looper, so the banner's delay and the
 * entries' tap guard are advanced by hand rather than by waiting. Every navigation check reads
 * shadowOf(main).getNextStartedActivity(), which removes the intent it returns. Each check
 * therefore sees only the intent started by its own tap.
 */
package com.welrania.qt.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrania.qt.SignedInTestCase;
import com.welrania.qt.mvp.ui.activity.BusinessAreaActivity;
import com.welrania.qt.mvp.ui.activity.CertificationActivity;
import com.welrania.qt.mvp.ui.activity.MainActivity;
import com.welrania.qt.mvp.ui.activity.MoveCarServiceActivity;
import com.welrania.qt.mvp.ui.activity.PaymentOthersActivity;
import com.welrania.qt.mvp.ui.activity.QueryViolationsActivity;
import com.welrania.qt.mvp.ui.activity.ReportActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkCarActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeListActivity;
import com.welrania.qt.mvp.ui.activity.SubscribePilesActivity;
import com.welrania.qt.mvp.ui.activity.WebViewActivity;
import com.welrania.qt.mvp.ui.activity.WebsiteServiceActivity;
import com.welrania.qt.mvp.ui.widget.AutoPlayViewPager;
import com.welrania.taicangtc.R;

import java.time.Duration;

import org.junit.Test;

public class HomeFragmentTest extends SignedInTestCase {

    @Test
    public void bannerTurnsEveryFewSecondsWithItsCaption() {
        MainActivity main = launchMain();
        AutoPlayViewPager banner = main.findViewById(R.id.viewpager);
        TextView caption = main.findViewById(R.id.set_text);
        int first = banner.getCurrentItem();
        // The linears group is expected to hold exactly three child views.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.linears)).getChildCount());

        // idleFor runs every main-looper task due within the next three seconds, which includes
        // the banner's delayed turn to the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Compares against the starting item, so the test holds whichever page the banner began
        // on.
        assertEquals(first + 1, banner.getCurrentItem());
        assertEquals("打造太仓新城市出行", caption.getText().toString());
    }

    @Test
    public void serviceMenuOpensTheScreenOfEachItem() {
        MainActivity main = launchMain();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // The screens in adapter order, positions 0 to 7; position 8 is checked separately below.
        Class<?>[] screens = {SubscribeListActivity.class, SubscribePilesActivity.class, WebViewActivity.class,
                QueryViolationsActivity.class, WebsiteServiceActivity.class, ShareParkCarActivity.class,
                MoveCarServiceActivity.class, ReportActivity.class};
        // Nine items against eight screens: the last item, valet parking, opens nothing.
        assertEquals(9, menu.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // findViewHolderForAdapterPosition finds only laid-out holders, so all nine items must
            // be on screen for this loop and the one below.
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        TextView valet = menu.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_name);
        assertEquals("代泊车", valet.getText().toString());
        // The click is made on the name text, not the item view; a null next intent shows that no
        // screen was started.
        valet.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = launchMain();
        // The shortcut views and their screens pair by index.
        int[] items = {R.id.item01, R.id.item02, R.id.item03, R.id.item04};
        Class<?>[] screens = {ShareParkActivity.class, CertificationActivity.class, PaymentOthersActivity.class,
                BusinessAreaActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle(); // the entries ignore a second tap until the looper has run
        }
    }
}
