/*
 * Click handler that ButterKnife's debouncing base class runs for a view of
 * BillApplyResultActivity; each accepted click passes the clicked view to the activity's
 * onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillApplyResultClickListener2 extends DebouncingOnClickListener {
    final BillApplyResultActivity_ViewBinding binding;
    final BillApplyResultActivity activity;

    BillApplyResultClickListener2(BillApplyResultActivity_ViewBinding viewBinding, BillApplyResultActivity target){
        super();
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
