/*
 * Callback that reports a chosen user coupon together with an int status.
 */
package com.welrania.qt.mvp.ui.fragment;

import com.welrania.qt.mvp.model.entity.UserCouponDto;

public interface CouponSelectListener {
    void onCouponSelected(UserCouponDto userCouponDto,int status);
}
