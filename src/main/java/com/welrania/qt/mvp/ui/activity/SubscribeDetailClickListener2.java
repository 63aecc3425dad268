/*
 * Click handler for SubscribeDetailActivity's view binding; after ButterKnife's debouncing base
 * class accepts a click, doClick hands the clicked view to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeDetailClickListener2 extends DebouncingOnClickListener {
    final SubscribeDetailActivity_ViewBinding binding;
    final SubscribeDetailActivity activity;

    SubscribeDetailClickListener2(SubscribeDetailActivity_ViewBinding viewBinding, SubscribeDetailActivity target){
        super();
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
