package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 余额支付月卡
 */
public class PayCardOverageReq {

    /**
     * The boCard objectId; balance payment also needs payPwd.
     */
    private String boCardCode;// 	否 	字符串 	月卡编号（boCard的objectId字段）
    private String payPwd;// 	否 	字符串 	支付密码
    private String userId; //	 是 	字符串 	请求用户

    public void setBoCardCode(String boCardCode) {
        this.boCardCode = boCardCode;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
