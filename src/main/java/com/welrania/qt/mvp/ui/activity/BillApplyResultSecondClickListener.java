/*
 * Second click handler for BillApplyResultActivity's view binding; each click that ButterKnife's
 * debouncing base class accepts is passed, with the clicked view, to the activity's onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplyResultSecondClickListener extends DebouncingOnClickListener {
    final BillApplyResultActivity_ViewBinding binding;
    final BillApplyResultActivity activity;

    BillApplyResultSecondClickListener(BillApplyResultActivity_ViewBinding viewBinding, BillApplyResultActivity target){
        super();
        binding = viewBinding;
        activity = target;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
