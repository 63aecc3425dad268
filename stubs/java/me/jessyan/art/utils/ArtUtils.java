/*
 * Stand-in for MVPArt's ArtUtils (me.jessyan.art, not served by any registry): the members the
 * app calls. Texts are shown as toasts; the open activities are tracked so that killAll can
 * close them.
 */
package me.jessyan.art.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;

public class ArtUtils {
    private static Application application;
    private static final List<Activity> activities = new ArrayList<>();

    private ArtUtils() {
    }

    /** Called once by AppComponent: keeps the application and the list of open activities. */
    public static void trackActivities(Application app) {
        application = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application does not implement me.jessyan.art.base.App");
        }
        return ((App) app).getAppComponent();
    }

    /**
     * Shows a short toast. MVPArt's snackbarText shows a Snackbar on the current activity instead.
     */
    public static void snackbarText(String text) {
        makeText(application, text);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Starts from the newest open activity, or from the application in a new task. */
    public static void startActivity(Intent intent) {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public static void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
