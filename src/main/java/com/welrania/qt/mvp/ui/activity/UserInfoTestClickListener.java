/*
 * Debounced click listener for UserInfoTestActivity's bound views: it forwards each accepted
 * click, with the clicked view, to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoTestClickListener extends DebouncingOnClickListener {
    final UserInfoTestActivity_ViewBinding binding;
    final UserInfoTestActivity activity;

    UserInfoTestClickListener(UserInfoTestActivity_ViewBinding binding, UserInfoTestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
