/*
 * Click handler for InvoiceApplyActivity's view binding; each click accepted by the debouncing
 * base class calls the activity's no-argument onViewClicked, so the clicked view is not passed on.
 */
package com.welrania.qt.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceApplyClickListener extends DebouncingOnClickListener {
    final InvoiceApplyActivity_ViewBinding binding;
    final InvoiceApplyActivity activity;

    InvoiceApplyClickListener(InvoiceApplyActivity_ViewBinding viewBinding, InvoiceApplyActivity target){
        super();
        binding = viewBinding;
        activity = target;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
