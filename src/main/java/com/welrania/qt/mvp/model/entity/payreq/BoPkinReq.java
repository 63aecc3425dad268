/*
 * Carries the three values for a parking-lot settlement: chosen coupon, parking record and
 * requesting user. Each is stored and returned by plain accessors.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 停车场结算
 */
public class BoPkinReq {
    /**
     * The field starts as null, so a caller who selects no coupon must call setCouponCode("") to
     * get the empty value the note asks for.
     */
    private String couponCode; //	 否 	字符串 	优惠券编号	，选填,选中的优惠券编号，如果不选保持为空字符串
    private String recordCode;//  否 	string 	停车记录编号	（boPkin的id）
    private String userId; //	 是 	字符串 	请求用户

    public String getCouponCode() {
        return couponCode;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
