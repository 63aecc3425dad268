package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 支付宝微信支付月卡
 */
public class PayCardReq {

    /**
     * The boCard objectId for a monthly card paid by Alipay or WeChat.
     */
    private String boCardCode;// 	否 	字符串 	月卡编号（boCard的objectId字段）
    private String userId; //	 是 	字符串 	请求用户

    public void setBoCardCode(String boCardCode) {
        this.boCardCode = boCardCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
