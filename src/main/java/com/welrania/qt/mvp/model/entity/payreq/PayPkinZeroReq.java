package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 0费率待支付
 */
public class PayPkinZeroReq {
    /**
     * Code of a zero-rate pending record that was already generated; no amount is sent.
     */
    private String boPkinCode;//		否		字符串		已生成0费率待支付记录code
    private String userId;//		是		字符串		请求用户

    public void setBoPkinCode(String boPkinCode) {
        this.boPkinCode = boPkinCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
