/*
 * Base for Robolectric tests that run the real app. Before each test it starts a ParkingServer and
 * passes its baseUrl in the qt.server system property. After each test it destroys every activity
 * launched through launch, stops the server and resets the RxJava schedulers. Subclasses drive
 * screens with launch and next, wait for background work with await, and read screens with texts
 * and lastToast.
 */
package com.welrania.qt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.ParkingServer;

/** Runs the app as UcApplication joins it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static because launch and next are static. It is cleared after every test, so it only holds
     * the current test's controllers, in launch order.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    protected ParkingServer server;

    @Before
    public void startServer() {
        server = ParkingServer.start();
        // stopServer clears the property again, so a property from one test never points at a
        // later test's server.
        System.setProperty("qt.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks from a queued task; run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the screens unregisters them from the EventBus, which outlives each test.
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                // Unwinds newest first, the order in which a back stack closes.
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the app itself
            }
        }
        // Clearing keeps this test's controllers from being torn down again after the next test.
        launched.clear();
        System.clearProperty("qt.server");
        server.stop();
        // Drops the app's pending retries, which would otherwise reach the next test's server with this test's session.
        Schedulers.shutdown();
        // start after shutdown brings the schedulers back for the next test in the same JVM.
        Schedulers.start();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    protected static void await(BooleanSupplier condition) {
        // Gives a 15 s wall-clock budget. Each pass advances the main looper by 50 ms of simulated
        // time, then sleeps 10 ms of real time so worker threads can make progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after every pass, so a condition that never holds fails with timed out
            // instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A final idle runs what the awaited result queued on the main thread, so the screen is
        // settled when await returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so a screen that throws while starting is still torn down after
        // the test.
        launched.add(controller);
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // showing.
        return controller.setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity this one started next, launched as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        // Compares class names and puts the started component in the failure message.
        assertTrue("started " + intent.getComponent(), expected.getName().equals(intent.getComponent().getClassName()));
        return launch(expected, intent);
    }

    protected static String lastToast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden parent hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as Button and EditText count as well; empty texts are dropped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, giving the depth-first layout order of the
            // whole tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
