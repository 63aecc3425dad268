/*
 * Holds a top-up amount and the requesting user for a balance recharge request. Both fields are
 * text.
 */
package com.welrania.qt.mvp.model.entity.payreq;

public class RechargeReq {

    /**
     * The amount is stored as text, so the caller picks its format, such as "50" or "50.00",
     * before setting it.
     */
    private String rechargeMoney; //         是 	Double 	充值金额
    private String userId;// 是 	string 	请求用户

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
