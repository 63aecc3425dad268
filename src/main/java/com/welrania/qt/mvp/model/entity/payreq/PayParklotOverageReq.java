/*
 * Collects the payment ID, payment password, parking record and user for paying a parking fee from
 * the balance. Every field is a String that is null until set, with matching getters and setters.
 */
package com.welrania.qt.mvp.model.entity.payreq;

public class PayParklotOverageReq {

    private String boPkinCode;//   否 	string 	支付ID列表
    /**
     * getPayPwd returns the password exactly as it was set, and nothing in this class hashes or
     * masks it.
     */
    private String payPwd;//   是 	好停车支付密码
    private String recordCode;//   否 	String 	停车记录编号（boPkins的objectId字段）
    private String userId;//   是 	字符串	请求用户

    public String getBoPkinCode() {
        return boPkinCode;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoPkinCode(String boPkinCode) {
        this.boPkinCode = boPkinCode;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
