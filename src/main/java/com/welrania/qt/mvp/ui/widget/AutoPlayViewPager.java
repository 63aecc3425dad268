/*
 * player moves one page and then reposts itself every INTERVAL ms, so the single post made by
 * start keeps it running until stop removes it. Detaching drops only the callback and keeps the
 * playing flag, so reattaching restarts the cycle.
 */
package com.welrania.qt.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves one page every few seconds between start() and stop(); LEFT moves to the
 * next page, RIGHT to the previous one.
 */
public class AutoPlayViewPager extends ViewPager {
    private static final long INTERVAL = 3000;
    private Direction direction = Direction.LEFT;
    private boolean playing;

    private final Runnable player = new Runnable() {
        @Override
        public void run() {
            // With no adapter or a single page nothing moves, but the runnable still reposts.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + (direction == Direction.LEFT ? 1 : -1), true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayViewPager(Context context) {
        super(context);
    }

    public AutoPlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void start() {
        // Removing any queued player first keeps a single loop, so repeated start calls do not
        // speed up paging.
        stop();
        playing = true;
        postDelayed(player, INTERVAL);
    }

    public void stop() {
        playing = false;
        removeCallbacks(player);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(player);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            start();
        }
    }

    public enum Direction {
        LEFT, RIGHT
    }
}
