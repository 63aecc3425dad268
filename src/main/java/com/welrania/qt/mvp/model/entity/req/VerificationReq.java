/*
 * Holds the session ID, phone number and entered code for checking an image verification code.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 验证码
 */
public class VerificationReq {


    /**
     * The fields are public, so callers can assign them directly without going through the
     * setters.
     */
    public String sessionId;//                                  是 	字符串 	需要特别注意：服务器会根据返回的sessionId验证请求者合理性
    public String userCode;//                                  是 	字符串 	用户名(电话号码)
    public String verifyCode;//                                  是 	字符串   输入的验证码

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
