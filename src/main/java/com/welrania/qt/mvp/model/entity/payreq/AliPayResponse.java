package com.welrania.qt.mvp.model.entity.payreq;

/**
 * Server-signed Alipay order; sign and sign_type are appended to the order string.
 */
public class AliPayResponse {

    private String sign;
    private String sign_type;

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }
}
