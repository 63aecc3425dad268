/*
 * Gives a RelativeLayout a white background with an 8 dp corner radius, unless a background is
 * already set, and always a 4 dp elevation. Both sizes are converted to pixels with the display
 * density.
 */
package com.welrania.qt.mvp.ui.widget.shadow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout on a white rounded card with a soft shadow (elevation).
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The check runs after super, so a background from the XML attributes is kept and only the
        // elevation is added.
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(8 * density);
            setBackground(card);
        }
        setElevation(4 * density);
    }
}
