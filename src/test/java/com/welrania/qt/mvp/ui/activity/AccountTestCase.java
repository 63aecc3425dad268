/*
 * Helpers shared by the sign-in and account screen tests, built on AppTestCase's await and
 * lastToast. They type into an EditText, click and wait for a given toast, sleep past the app's
 * tap guard, and read which activity a screen started.
 */
package com.welrania.qt.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welrania.qt.AppTestCase;

import org.robolectric.shadows.ShadowToast;

/** Steps of the start and account tests: type into a field, click and wait for the toast that follows. */
abstract class AccountTestCase extends AppTestCase {

    protected static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks, then runs the app until it shows this toast (the same text as an earlier one counts anew). */
    protected static void clickForToast(View view, String toast) {
        // Clearing the recorded toasts first means an identical toast from an earlier step cannot
        // satisfy the wait before the click has had its effect.
        ShadowToast.reset();
        view.performClick();
        await(() -> toast.equals(lastToast()));
    }

    /**
     * ClickDebouncer takes a tap within 500 ms of the last one (an earlier test's too: the app's statics outlive a
     * test) for a double tap and drops it. Call before a tap on a button it guards.
     */
    protected static void waitOutDoubleTapGuard() {
        try {
            // 550 ms clears the 500 ms window with 50 ms to spare.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the activity this one started next. */
    protected static String nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Robolectric's getNextStartedActivity takes the intent off its queue, so a second call
        // sees the next one; null means nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
