package com.welrania.qt.adapter;

import com.welrania.qt.mvp.ui.widget.dialog.IDialogResultListener;

/**
 * Receives the pick from the coupon range dialog; it keeps a reference to the adapter that opened
 * it.
 */
class CouponRangeListener implements IDialogResultListener<Integer> {
    final CouponAdapter owner;

    CouponRangeListener(CouponAdapter adapter) {
        owner = adapter;
    }

    // Picking an entry from the range list has no effect.
    @Override
    public void onDataResult(Integer idx) {
    }
}
