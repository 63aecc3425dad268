/*
 * Checks the launch flow: where the splash screen sends the user, based on the boolean prefs it
 * reads, and the three-page intro that ends on the login screen. afterSplash launches the splash
 * screen, moves the main looper one second forward so the timed step finishes, and reports which
 * screen was started next. The routing test calls it several times and adds one pref at a time
 * between calls.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrania.taicangtc.R;

import java.time.Duration;

import me.jessyan.art.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AccountTestCase {
    /**
     * The prefs are written through this application context, so the splash screen reads the same
     * storage.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Launches the splash, lets its fade end and names the screen it opened. */
    private static String afterSplash() {
        SplashActivity splash = launch(SplashActivity.class);
        // The main looper is moved one second forward, so the splash screen's delayed step runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return nextScreen(splash);
    }

    @Test
    public void splashRoutesByWhatThePrefsRemember() {
        // With no prefs set, the first launch goes to the intro.
        assertEquals(GuideActivity.class.getName(), afterSplash());

        SpUtils.putBoolean(app, "guide", true);
        assertEquals(LoginActivity.class.getName(), afterSplash());

        SpUtils.putBoolean(app, "login_first", true);
        // When "login_first" is set, the splash screen opens the tour once and itself sets
        // TOUR_GUID, which the next assertion checks.
        assertEquals(TourGuideActivity.class.getName(), afterSplash());
        assertTrue(SpUtils.getBoolean(app, "TOUR_GUID"));

        // No pref changes here: the TOUR_GUID the splash set on the last launch is what now sends
        // it to MainActivity.
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void introHasThreePagesAndTheLastOneOpensLogin() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.vp_start_welcome);
        assertEquals(3, pages.getAdapter().getCount());

        // Passing false skips the scroll animation, and the idle that follows lays out the last
        // page so its button can be found.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View button = currentPage(pages).findViewById(R.id.tvBtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The click is made only after the guard's interval has passed, so it is not dropped as a
        // repeat tap.
        waitOutDoubleTapGuard();
        button.performClick();

        assertTrue(guide.isFinishing());
        next(guide, LoginActivity.class);
    }

    private static View currentPage(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // The visible page is the one whose left edge matches the pager's scroll offset; for
            // example, with a pager 1080 wide on item 2, scrollX is 2160.
            if (page.getLeft() == pages.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }
}
