/*
 * Walks the app screen by screen. It resolves the launcher activity from the package manager and
 * captures it, then pages through the first ViewPager found. After one second of main-looper time
 * it launches whatever activity the screen started, and stops when none was started. Captures
 * share the shown counter, so file names sort in visit order.
 */
package com.welrania.qt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity against the server stand-in, follows each
 * activity the app starts by itself, and prints and saves every screen (target/screens/).
 * Run with: mvn -q test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {
    /**
     * Numbers the captures in visit order; JUnit makes a new instance per test, so each run starts
     * again at 01.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException at once if the launcher component is not an
        // Activity.
        Activity screen = launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        while (screen != null) {
            show(screen);
            ViewPager pages = findPager(screen.getWindow().getDecorView());
            // Page 0 was captured just above, so paging starts at 1. A missing pager or a one-page
            // adapter skips the loop.
            for (int page = 1; pages != null && page < pages.getAdapter().getCount(); page++) {
                // With smoothScroll false the switch is immediate, and the idle below lays out the
                // new page before the capture.
                pages.setCurrentItem(page, false);
                shadowOf(Looper.getMainLooper()).idle();
                show(screen);
            }
            // One second of simulated time lets delayed posts fire before the test asks which
            // activity was started next.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The walk ends when a screen starts nothing. A chain of screens that start each other
            // in a cycle keeps it going.
            screen = next == null ? null : launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    /**
     * Depth-first in child order, returning the first ViewPager met, so with several pagers only
     * that one is paged.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Names look like 01- plus the activity's simple class name, used both for the printed
        // line and for the PNG file.
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println(name + ": " + texts(root));
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory of the test run. The mkdirs result is
        // ignored because the folder may already exist.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
