/*
 * A getter-only holder of six text fields. The value has to arrive under the key packages to be
 * matched by field name, and timestamp is kept as text rather than as a number.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * WeChat Pay prepay parameters returned by the server, copied into a PayOrderInfo.
 */
public class WeChatResponse {

    private String timestamp;
    private String sign;
    private String prepayid;
    private String partnerid;
    private String noncestr;
    private String packages;

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackages() {
        return packages;
    }
}
