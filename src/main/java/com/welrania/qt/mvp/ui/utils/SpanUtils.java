/*
 * append records where the new piece starts, and every setter spans from that point to the current
 * end, so several setters after one append stack on the same piece. create and build return the
 * same live builder.
 */
package com.welrania.qt.mvp.ui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: each style setter applies to the text appended last.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** Size in pixels. */
    public SpanUtils setFontSize(int px) {
        return span(new AbsoluteSizeSpan(px, false));
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    /** The TextView also needs a LinkMovementMethod for the click to arrive. */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    public SpannableStringBuilder create() {
        // Appending after create keeps changing the returned text, since no copy is made.
        return builder;
    }

    public SpannableStringBuilder build() {
        return create();
    }

    private SpanUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside the span, e.g.
        // append("¥").setBold().append("12") leaves "12" plain.
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
