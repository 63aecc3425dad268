/*
 * Stand-in for SuperButton (com.allen.library, not served by any registry): the app uses it as a
 * plain button (text, visibility, click listener), which is what this is.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Attributes of the real SuperButton, such as shape, corners and solid colour, are not read here.
 */
public class SuperButton extends Button {
    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
