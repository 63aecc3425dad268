/*
 * Both drawable setters read the current left, top, right and bottom compound drawables, swap in
 * one side and write all four back. loadDrawable gives the new drawable its intrinsic size.
 * isPhoneNumber only delegates to PhoneEmailValidator.
 */
package com.welrania.qt.mvp.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * TextView compound-drawable helpers and a phone number check.
 */
public class StatusBarUtils {

    /** Same check as PhoneEmailValidator.isValid. */
    public static boolean isPhoneNumber(String phone) {
        return PhoneEmailValidator.isValid(phone);
    }

    /** Puts the drawable left of the text, padding px away from it; the other sides are kept. */
    public static void setTextViewLeftDrawable(Context context, TextView textView, int drawableId, int padding) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(loadDrawable(context, drawableId), drawables[1], drawables[2], drawables[3]);
        // The padding is a single value for the TextView, shared with any drawable on the other
        // sides.
        textView.setCompoundDrawablePadding(padding);
    }

    /** Puts the drawable right of the text, padding px away from it; the other sides are kept. */
    public static void setTextViewRightDrawable(Context context, TextView textView, int drawableId, int padding) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], loadDrawable(context, drawableId), drawables[3]);
        textView.setCompoundDrawablePadding(padding);
    }

    private static Drawable loadDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws a drawable within its own bounds, so without setBounds it
            // would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
