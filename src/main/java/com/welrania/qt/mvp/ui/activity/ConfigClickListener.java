/*
 * Debounced click listener for ConfigActivity's bound views: it forwards each accepted click, with
 * the clicked view, to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigClickListener extends DebouncingOnClickListener {
    final ConfigActivity_ViewBinding binding;
    final ConfigActivity activity;

    ConfigClickListener(ConfigActivity_ViewBinding binding, ConfigActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
