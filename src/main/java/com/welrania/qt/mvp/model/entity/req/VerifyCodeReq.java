/*
 * Holds the fixed random marker and the session ID for requesting a new verification code.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 验证码生成接口
 */
public class VerifyCodeReq {

    /**
     * The field starts as null, so the caller must set the fixed value explicitly before sending.
     */
    private String random;//                              否 	字符串 	字段值固定位a
    private String sessionId;//                                  是 	字符串 	需要特别注意：服务器会根据返回的sessionId验证请求者合理性

    public String getRandom() {
        return random;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
