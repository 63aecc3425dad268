/*
 * The activity reference is final, so each helper stays tied to the one screen that created it.
 */
package com.welrania.qt.adapter;

import com.welrania.qt.mvp.ui.activity.ShareParkDetailActivity;

/**
 * Kept by the share-park detail screen for its lifetime; it holds only that screen.
 */
public class ShareParkHelper {
    private final ShareParkDetailActivity activity;

    public ShareParkHelper(ShareParkDetailActivity activity) {
        this.activity = activity;
    }
}
