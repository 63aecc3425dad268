/*
 * Carries an SMS code, a new payment password and the user for resetting the payment password. The
 * code and the new password are plain strings returned unchanged by their getters.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 重置密码
 */
public class ResetPayPwdReq {
    /**
     * The SMS code is sent with the new password in the same request, so the caller must obtain
     * the code before building this object.
     */
    private String msgPwd;////                              否 	字符串 	短信验证码
    private String newPayPwd;////                             否 	字符串 	新密码
    private String userId;//                              是 	string  	用户

    public String getMsgPwd() {
        return msgPwd;
    }

    public String getNewPayPwd() {
        return newPayPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setMsgPwd(String msgPwd) {
        this.msgPwd = msgPwd;
    }

    public void setNewPayPwd(String newPayPwd) {
        this.newPayPwd = newPayPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
