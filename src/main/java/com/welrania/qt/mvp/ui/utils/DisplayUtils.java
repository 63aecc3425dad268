/*
 * Converts density-independent sizes to pixels, reads screen size and density, and shows or hides
 * the soft keyboard. dipToPx and dipToPxRounded scale by the density from the context's resources,
 * while getScreenSize goes through getDisplayMetrics2, which needs an Activity behind the context.
 */
package com.welrania.qt.mvp.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DisplayUtils {
    public DisplayUtils() {
    }

    /** convert dip to pixels */
    public static float dipToPx(Context context, float dip) {
        // A null context yields -1 instead of a size; dipToPxRounded then turns it into (int)(-1 +
        // 0.5) = 0.
        if(context==null){
            return -1;
        }
        float unit = getDensity(context);
        return dip * unit;
    }

    /** convert dip to pixel rounded */
    public static int dipToPxRounded(Context context, float dip) {
        float px = dipToPx(context, dip);
        // Adding 0.5 before truncating rounds half up for positive sizes: 10 dip at density 2.75
        // is 27.5 px, which becomes 28.
        int pxRounded = (int) (px + 0.5F);
        return pxRounded;
    }

    /** screen width and height in pixels */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        DisplayMetrics dm = getDisplayMetrics2(context);
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    /** screen density */
    public static float getDensity(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        return density;
    }

    /**
     * Finds an Activity by one unwrap step: an Activity is used as is, another ContextWrapper is
     * cast through its base context, and anything else is cast directly; a cast that fails throws
     * ClassCastException, so an application context does not work here.
     */
    public static DisplayMetrics getDisplayMetrics2(Context ctx){
        Activity context ;
        if(ctx instanceof Activity){
            context = (Activity)ctx;
        }else{
            if(ctx instanceof ContextWrapper){
                context= (Activity)((ContextWrapper) ctx).getBaseContext();
            }else{
                context = (Activity)ctx;
            }
        }
        DisplayMetrics metric = new DisplayMetrics();
        // Metrics come from the default display of the activity's window manager, not from
        // resources as in getDensity.
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    public static void hideSoftInput(Context context,View edit) {
        if (edit != null) {
            // A view not attached to a window has no token, and hiding is skipped.
            IBinder binder = edit.getWindowToken();
            if(binder != null){
                ((InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    public static void showSoftInput2(Context context, View edit) {
        InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; context is used without
        // a null check.
        mInputMethodManager.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
    }

}
