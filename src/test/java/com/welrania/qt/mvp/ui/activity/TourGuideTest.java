/*
 * Walks the five-page signed-in tour to its end by tapping tvSkip on each page, then checks that
 * the last page's tvBtn closes the tour and opens MainActivity. shownPage finds the page for the
 * current item from its position, and returns null while the pager is moving so await can keep
 * polling.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welrania.qt.SignedInTestCase;
import com.welrania.taicangtc.R;

import org.junit.Test;

public class TourGuideTest extends SignedInTestCase {

    @Test
    public void nextPageLeadsThroughTheTourToTheMainScreen() {
        TourGuideActivity tour = launch(TourGuideActivity.class);
        ViewPager pager = tour.findViewById(R.id.vp_start_welcome);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the five pages; each tap on tvSkip moves one page forward, so it
        // works as a "next" button here.
        while (pager.getCurrentItem() < 4) {
            shownPage(pager).findViewById(R.id.tvSkip).performClick();
            // The test waits until a page is lined up with the new current item, so the next tap
            // goes to the right page.
            await(() -> shownPage(pager) != null);
        }
        View last = shownPage(pager);
        // tvSkip is hidden on the last page, so only tvBtn can leave the tour.
        assertEquals(View.GONE, last.findViewById(R.id.tvSkip).getVisibility());
        last.findViewById(R.id.tvBtn).performClick();

        assertTrue(tour.isFinishing());
        next(tour, MainActivity.class);
    }

    /** The page of the pager's current item (pages are laid out side by side, one pager width each). */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit one pager width apart, so item 3 in a 1080-wide pager has its left edge at
            // 3240.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page;
            }
        }
        // null is returned instead of throwing, so the await loop above can poll until the page is
        // in place.
        return null;
    }
}
